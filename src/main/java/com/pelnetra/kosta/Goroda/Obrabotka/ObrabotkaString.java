package com.pelnetra.kosta.Goroda.Obrabotka;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

/**
 * Класс ObrabotkaString - хранит слова текущего вида игры и ответы, уже принятые в нем.
 * Каждый фрагмент "Zeda" передает сюда слова своего файла из assets.
 */
public class ObrabotkaString {

    // слова текущего вида игры
    static ArrayList<String> slova = new ArrayList<>();
    // ответы, уже принятые в текущем виде игры (в нижнем регистре)
    static ArrayList<String> dobavlennie = new ArrayList<>();

    static Random random = new Random();

    public ObrabotkaString(String[] str, Context context) {
        ArrayList<String> novieSlova = new ArrayList<>();
        for (String slovo : str) {
            // разбиение по пробелам оставляет пустые строки, они не слова
            if (!slovo.isEmpty()) {
                novieSlova.add(slovo);
            }
        }
        slova = novieSlova;
    }

    /**
     * Случайная буква, с которой начинается хотя бы одно слово текущего списка.
     */
    public static String shemtxvevitiAse() {
        String slovo = slova.get(random.nextInt(slova.size()));
        return Character.toString(slovo.charAt(0));
    }

    /**
     * Есть ли такое слово в текущем списке, без учета регистра. Пустая строка - никогда.
     */
    public static boolean obrabotkaStr(String sitkva) {
        for (String slovo : slova) {
            if (slovo.equalsIgnoreCase(sitkva)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Проверка на повторение ответа: true, если ответ уже был принят в этом виде игры,
     * иначе ответ запоминается и возвращается false.
     */
    public static boolean dobavlenieEditText(String sitkva) {
        String otvet = sitkva.toLowerCase(Locale.ROOT);
        if (dobavlennie.contains(otvet)) {
            return true;
        }
        dobavlennie.add(otvet);
        return false;
    }

    /**
     * Забывает ответы, принятые в прошлом виде игры.
     */
    public static void ochistkaDobavlenix() {
        dobavlennie.clear();
    }
}

/*
 * Tests whether a word begins with a given letter, ignoring case.
 */
package com.pelnetra.kosta.Goroda.Obrabotka;

public class ProverkaSovpadenii {

    public static boolean proverkaSovpadeniiBukv(String aso, String sitkva) {
        boolean otvet = false;
        String sitkvis;
        // An empty word gives false. Only the first character is compared, so an aso longer than
        // one character never matches.
        if (!sitkva.equalsIgnoreCase("")) {

            sitkvis = Character.toString(sitkva.charAt(0));
            if (sitkvis.equalsIgnoreCase(aso)) {
                otvet = true;
            }

        }

        return otvet;
    }
}

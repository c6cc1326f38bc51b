/*
 * Validates answers typed into twenty-one text fields when a field loses focus, using the activity
 * to find those fields and to hand to Racxa. onFocusChange looks up all the fields again, loads
 * the scale animation, and then picks the field by view id; gaining focus does nothing. An answer
 * must pass ObrabotkaString.obrabotkaStr and ProverkaSovpadenii.proverkaSovpadeniiBukv against the
 * static letter aso, which setAso supplies beforehand, and then ObrabotkaString.dobavlenieEditText
 * must return false. An accepted field turns green, animates, is locked, triggers Racxa.axaliAso
 * and adds one to SharedNastroiki.pravilnixOtvetov. A field that fails the first two checks turns
 * red and stays editable.
 */
package com.pelnetra.kosta.Goroda.Listeners;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import com.pelnetra.kosta.Goroda.Nastroiki.SharedNastroiki;
import com.pelnetra.kosta.Goroda.Obrabotka.ObrabotkaString;
import com.pelnetra.kosta.Goroda.Obrabotka.ProverkaSovpadenii;
import com.pelnetra.kosta.Goroda.R;
import com.pelnetra.kosta.Goroda.Racxa;

/**
 * One instance can serve every field, because the handler tells the fields apart by view id. It
 * acts only for views it has been registered on as their focus listener.
 */
public class EditTextListeners implements View.OnFocusChangeListener {//класс Слушателей Текстовых Полей

    /**
     * Handles to the twenty-one answer fields. They are filled again from the activity on every
     * focus event, so they reflect the last lookup and carry no state of their own between calls.
     */
    EditText e1,e2,e3,e4,e5,e6,e7,e8,e9,e10,e11,e12,e13,e14,e15,e16,e17,e18,e19,e20,e21;

    /**
     * Because it is static, the letter is shared by every instance of this listener, so one setAso
     * call affects all of them. Each case reads it as the first argument of
     * proverkaSovpadeniiBukv.
     */
    static String aso;//буква последнего хода от пользователя

    /**
     * The activity whose layout holds the fields. It is used for view lookups, for the application
     * context that loads the animation, and as the argument to each new Racxa.
     */
    Activity activity;

    /**
     * Holds only the Racxa built for the most recent accepted answer; each acceptance replaces it.
     */
    Racxa racxa;

    /**
     * Scale animation that is reloaded at the start of each focus event and used by whichever
     * field is accepted in that event.
     */
    Animation animation;


    /**
     * Stores the activity and nothing else, so the field handles and the animation stay unset
     * until the first focus event.
     */
    public EditTextListeners(Activity activity){
        this.activity = activity;

    }

    /**
     * Each check passes on the value held at that moment, so the letter has to be set before a
     * field loses focus. A later call changes the expected letter for all checks that follow.
     */
    public static void setAso(String aso){//получение извне последней буквы пользователя
        EditTextListeners.aso = aso;
    }

    /**
     * The lookups and the animation load run on every event, whether focus is gained or lost,
     * before the switch decides whether anything else happens.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {//метод вызываемый при потере фокуса.Проверяет корректность введенной информации.Также здесь происходит занесение в массив уже введенных значений
        //если проверка удачная,то поле неизменяемое и отмечается зеленым

        e1 = activity.findViewById(R.id.e_txt_1);
        // Each lookup uses a fixed resource id, so the field with id e_txt_N always lands in
        // variable eN. The matching case below relies on that pairing.
        e2 = activity.findViewById(R.id.e_txt_2);
        e3 = activity.findViewById(R.id.e_txt_3);
        e4 = activity.findViewById(R.id.e_txt_4);
        e5 = activity.findViewById(R.id.e_txt_5);
        e6 = activity.findViewById(R.id.e_txt_6);
        e7 = activity.findViewById(R.id.e_txt_7);
        e8 = activity.findViewById(R.id.e_txt_8);
        e9 = activity.findViewById(R.id.e_txt_9);
        e10 = activity.findViewById(R.id.e_txt_10);
        e11 = activity.findViewById(R.id.e_txt_11);
        e12 = activity.findViewById(R.id.e_txt_12);
        e13 = activity.findViewById(R.id.e_txt_13);
        e14 = activity.findViewById(R.id.e_txt_14);
        e15 = activity.findViewById(R.id.e_txt_15);
        e16 = activity.findViewById(R.id.e_txt_16);
        e17 = activity.findViewById(R.id.e_txt_17);
        e18 = activity.findViewById(R.id.e_txt_18);
        e19 = activity.findViewById(R.id.e_txt_19);
        e20 = activity.findViewById(R.id.e_txt_20);
        e21 = activity.findViewById(R.id.e_txt_21);

        // A fresh Animation object is made for each event, so no state from an earlier acceptance
        // carries over to the next field that animates.
        animation = AnimationUtils.loadAnimation(activity.getApplicationContext(),R.anim.scale);//загрузка анимации для ввода результата


        // The id of the view that raised the event picks the case. A view whose id is none of the
        // twenty-one falls through the switch with no effect beyond the lookups above.
        switch (v.getId()) {
            case (R.id.e_txt_1):
                // Gaining focus is ignored; all the work happens on focus loss, once the user has
                // left the field.
                if (hasFocus) {
                } else {
                    // Because && short-circuits, the letter match runs only when obrabotkaStr
                    // returns true. Either check returning false leads to the red branch.
                    if (ObrabotkaString.obrabotkaStr(e1.getText().toString()) && ProverkaSovpadenii.proverkaSovpadeniiBukv( aso, e1.getText().toString())) {//если строка удовлетворяет условиям и первая буква этого слова совпадает с последней буквой последнего слова пользователя
                        // Only a false result from dobavlenieEditText accepts the answer. On true,
                        // nothing in this branch runs, so the text keeps whatever color it had and
                        // the field stays focusable and can be edited again.
                        if (!ObrabotkaString.dobavlenieEditText(e1.getText().toString())) {//проверка на повторение ответа
                            // Green marks an accepted answer; it is set before the field is
                            // locked, so the color stays visible on the locked field.
                            e1.setTextColor(Color.GREEN);
                            // setAnimation attaches the shared animation and startAnimation runs
                            // it at once on this field.
                            e1.setAnimation(animation);
                            e1.startAnimation(animation);
                            // Turning focus off after acceptance means the field cannot take focus
                            // again, so this case cannot run a second time for it and the same
                            // answer is not counted twice.
                            e1.setFocusable(false);
                            // A new Racxa is made for each accepted answer, and its axaliAso is
                            // called only after the field has been marked and locked.
                            racxa = new Racxa(activity);
                            racxa.axaliAso();
                            // Static counter, raised once per accepted field. For example, if it
                            // was 4, accepting e_txt_1 leaves it at 5, while a red or repeated
                            // answer leaves it at 4.
                            SharedNastroiki.pravilnixOtvetov++;
                        }
                    }else
                        e1.setTextColor(Color.RED);
                }
                // Red fields keep their focusability, so the user can come back, correct the text
                // and leave again, which reruns these checks; a later pass turns the text green.
                break;
            // Same steps as the first case, applied to e2. Typing in e_txt_1 and then tapping
            // e_txt_2 raises two events: e_txt_1 losing focus, checked above, and e_txt_2 gaining
            // focus, ignored here.
            case (R.id.e_txt_2):
                if(hasFocus){}
                else{if (ObrabotkaString.obrabotkaStr(e2.getText().toString()) && ProverkaSovpadenii.proverkaSovpadeniiBukv( aso, e2.getText().toString())) {
                    // The text is read from the field again for each call, so the checks and the
                    // repeat test all see what the user left in the field when it lost focus.
                    if(!ObrabotkaString.dobavlenieEditText(e2.getText().toString())){
                        e2.setTextColor(Color.GREEN);
                        e2.setAnimation(animation);
                        e2.startAnimation(animation);
                        e2.setFocusable(false);
                        racxa = new Racxa(activity);
                        racxa.axaliAso();
                        SharedNastroiki.pravilnixOtvetov++;

                    }
                }else
                    e2.setTextColor(Color.RED);}
                break;
            // The cases differ only in which field variable they read and mark, so a change to the
            // rules has to be made in all twenty-one cases to keep the fields consistent.
            case (R.id.e_txt_3):
                if(hasFocus){}
                else{if (ObrabotkaString.obrabotkaStr(e3.getText().toString()) && ProverkaSovpadenii.proverkaSovpadeniiBukv( aso, e3.getText().toString())) {
                    if(!ObrabotkaString.dobavlenieEditText(e3.getText().toString())){
                        e3.setTextColor(Color.GREEN);
                        e3.setAnimation(animation);
                        e3.startAnimation(animation);
                        e3.setFocusable(false);
                        racxa = new Racxa(activity);
                        racxa.axaliAso();
                        SharedNastroiki.pravilnixOtvetov++;
                    }
                }else
                    e3.setTextColor(Color.RED);}
                break;
            // dobavlenieEditText is reached only after both checks succeed, so text that fails
            // them is never passed to it.
            case (R.id.e_txt_4):
                if(hasFocus){}
                else{if (ObrabotkaString.obrabotkaStr(e4.getText().toString()) && ProverkaSovpadenii.proverkaSovpadeniiBukv( aso, e4.getText().toString())) {
                    if(!ObrabotkaString.dobavlenieEditText(e4.getText().toString())) {
                        e4.setTextColor(Color.GREEN);
                        e4.setAnimation(animation);
                        e4.startAnimation(animation);
                        e4.setFocusable(false);
                        racxa = new Racxa(activity);
                        racxa.axaliAso();
                        SharedNastroiki.pravilnixOtvetov++;
                    }
                }else
                    e4.setTextColor(Color.RED);}
                break;
            // The red branch changes only the text color; the counter, aso and Racxa are left
            // untouched by a failed answer.
            case (R.id.e_txt_5):
                if(hasFocus){}
                else{if (ObrabotkaString.obrabotkaStr(e5.getText().toString()) && ProverkaSovpadenii.proverkaSovpadeniiBukv( aso, e5.getText().toString())) {
                    if(!ObrabotkaString.dobavlenieEditText(e5.getText().toString())) {
                        e5.setTextColor(Color.GREEN);
                        e5.setAnimation(animation);
                        e5.startAnimation(animation);
                        e5.setFocusable(false);
                        racxa = new Racxa(activity);
                        racxa.axaliAso();
                        SharedNastroiki.pravilnixOtvetov++;
                    }
                }else
                    e5.setTextColor(Color.RED);}
                break;
            // A repeated answer that passes both checks is neither colored nor counted here, so it
            // looks different from a red failure: its previous color stays.
            case (R.id.e_txt_6):
                if(hasFocus){}
                else{if (ObrabotkaString.obrabotkaStr(e6.getText().toString()) && ProverkaSovpadenii.proverkaSovpadeniiBukv( aso, e6.getText().toString())) {
                    if(!ObrabotkaString.dobavlenieEditText(e6.getText().toString())) {
                        e6.setTextColor(Color.GREEN);
                        e6.setAnimation(animation);
                        e6.startAnimation(animation);
                        e6.setFocusable(false);
                        racxa = new Racxa(activity);
                        racxa.axaliAso();
                        SharedNastroiki.pravilnixOtvetov++;
                    }
                }else
                    e6.setTextColor(Color.RED);}
                break;
            // Once accepted, the field stays locked; nothing in this listener turns focus back on
            // or resets the color.
            case (R.id.e_txt_7):
                if(hasFocus){}
                else{if (ObrabotkaString.obrabotkaStr(e7.getText().toString()) && ProverkaSovpadenii.proverkaSovpadeniiBukv( aso, e7.getText().toString())) {
                    if(!ObrabotkaString.dobavlenieEditText(e7.getText().toString())) {
                        e7.setTextColor(Color.GREEN);
                        e7.setAnimation(animation);
                        e7.startAnimation(animation);
                        e7.setFocusable(false);
                        racxa = new Racxa(activity);
                        racxa.axaliAso();
                        SharedNastroiki.pravilnixOtvetov++;
                    }
                }else
                    e7.setTextColor(Color.RED);}
                break;
            // This listener never changes aso itself, so successive acceptances are checked
            // against the same letter unless setAso is called between them.
            case (R.id.e_txt_8):
                if(hasFocus){}
                else{if (ObrabotkaString.obrabotkaStr(e8.getText().toString()) && ProverkaSovpadenii.proverkaSovpadeniiBukv( aso, e8.getText().toString())) {
                    if(!ObrabotkaString.dobavlenieEditText(e8.getText().toString())) {
                        e8.setTextColor(Color.GREEN);
                        e8.setAnimation(animation);
                        e8.startAnimation(animation);
                        e8.setFocusable(false);
                        racxa = new Racxa(activity);
                        racxa.axaliAso();
                        SharedNastroiki.pravilnixOtvetov++;
                    }
                }else
                    e8.setTextColor(Color.RED);}
                break;
            // Each accepted field adds exactly one to the counter. If all twenty-one fields are
            // accepted from a start of 0, the counter ends at 21.
            case (R.id.e_txt_9):
                if(hasFocus){}
                else{if (ObrabotkaString.obrabotkaStr(e9.getText().toString()) && ProverkaSovpadenii.proverkaSovpadeniiBukv( aso, e9.getText().toString())) {
                    if(!ObrabotkaString.dobavlenieEditText(e9.getText().toString())) {
                        e9.setTextColor(Color.GREEN);
                        e9.setAnimation(animation);
                        e9.startAnimation(animation);
                        e9.setFocusable(false);
                        racxa = new Racxa(activity);
                        racxa.axaliAso();
                        SharedNastroiki.pravilnixOtvetov++;
                    }
                }else
                    e9.setTextColor(Color.RED);}
                break;
            // Two-digit ids follow the same pairing, so e_txt_10 is read through e10.
            case (R.id.e_txt_10):
                if(hasFocus){}
                else{if (ObrabotkaString.obrabotkaStr(e10.getText().toString()) && ProverkaSovpadenii.proverkaSovpadeniiBukv( aso, e10.getText().toString())) {
                    if(!ObrabotkaString.dobavlenieEditText(e10.getText().toString())) {
                        e10.setTextColor(Color.GREEN);
                        e10.setAnimation(animation);
                        e10.startAnimation(animation);
                        e10.setFocusable(false);
                        racxa = new Racxa(activity);
                        racxa.axaliAso();
                        SharedNastroiki.pravilnixOtvetov++;
                    }
                }else
                    e10.setTextColor(Color.RED);}
                break;
            // The same Animation instance is attached in whichever case runs. Only one case runs
            // per event, so one field uses it per load.
            case (R.id.e_txt_11):
                if(hasFocus){}
                else{if (ObrabotkaString.obrabotkaStr(e11.getText().toString()) && ProverkaSovpadenii.proverkaSovpadeniiBukv( aso, e11.getText().toString())) {
                    if(!ObrabotkaString.dobavlenieEditText(e11.getText().toString())) {
                        e11.setTextColor(Color.GREEN);
                        e11.setAnimation(animation);
                        e11.startAnimation(animation);
                        e11.setFocusable(false);
                        racxa = new Racxa(activity);
                        racxa.axaliAso();
                        SharedNastroiki.pravilnixOtvetov++;
                    }
                }else
                    e11.setTextColor(Color.RED);}
                break;
            // hasFocus is true while the field is being entered, so the empty branch leaves the
            // field as it is until the user leaves.
            case (R.id.e_txt_12):
                if(hasFocus){}
                else{if (ObrabotkaString.obrabotkaStr(e12.getText().toString()) && ProverkaSovpadenii.proverkaSovpadeniiBukv( aso, e12.getText().toString())) {
                    if(!ObrabotkaString.dobavlenieEditText(e12.getText().toString())) {
                        e12.setTextColor(Color.GREEN);
                        e12.setAnimation(animation);
                        e12.startAnimation(animation);
                        e12.setFocusable(false);
                        racxa = new Racxa(activity);
                        racxa.axaliAso();
                        SharedNastroiki.pravilnixOtvetov++;
                    }
                }else
                    e12.setTextColor(Color.RED);}
                break;
            // A field that was red and is then accepted turns green here, because the color is set
            // again on every pass.
            case (R.id.e_txt_13):
                if(hasFocus){}
                else{if (ObrabotkaString.obrabotkaStr(e13.getText().toString()) && ProverkaSovpadenii.proverkaSovpadeniiBukv( aso, e13.getText().toString())) {
                    if(!ObrabotkaString.dobavlenieEditText(e13.getText().toString())) {
                        e13.setTextColor(Color.GREEN);
                        e13.setAnimation(animation);
                        e13.startAnimation(animation);
                        e13.setFocusable(false);
                        racxa = new Racxa(activity);
                        racxa.axaliAso();
                        SharedNastroiki.pravilnixOtvetov++;
                    }
                }else
                    e13.setTextColor(Color.RED);}
                break;
            // The animation is started even though the field is made non-focusable right after;
            // locking does not stop the animation.
            case (R.id.e_txt_14):
                if(hasFocus){}
                else{if (ObrabotkaString.obrabotkaStr(e14.getText().toString()) && ProverkaSovpadenii.proverkaSovpadeniiBukv( aso, e14.getText().toString())) {
                    if(!ObrabotkaString.dobavlenieEditText(e14.getText().toString())) {
                        e14.setTextColor(Color.GREEN);
                        e14.setAnimation(animation);
                        e14.startAnimation(animation);
                        e14.setFocusable(false);
                        racxa = new Racxa(activity);
                        racxa.axaliAso();
                        SharedNastroiki.pravilnixOtvetov++;
                    }
                }else
                    e14.setTextColor(Color.RED);}
                break;
            // The break keeps the switch from running into the next field's case after this one
            // finishes.
            case (R.id.e_txt_15):
                if(hasFocus){}
                else{if (ObrabotkaString.obrabotkaStr(e15.getText().toString()) && ProverkaSovpadenii.proverkaSovpadeniiBukv( aso, e15.getText().toString())) {
                    if(!ObrabotkaString.dobavlenieEditText(e15.getText().toString())) {
                        e15.setTextColor(Color.GREEN);
                        e15.setAnimation(animation);
                        e15.startAnimation(animation);
                        e15.setFocusable(false);
                        racxa = new Racxa(activity);
                        racxa.axaliAso();
                        SharedNastroiki.pravilnixOtvetov++;
                    }
                }else
                    e15.setTextColor(Color.RED);}
                break;
            // The order of the three steps matters: color, then animation, then locking, then
            // Racxa, then the counter, all inside the repeat test.
            case (R.id.e_txt_16):
                if(hasFocus){}
                else{if (ObrabotkaString.obrabotkaStr(e16.getText().toString()) && ProverkaSovpadenii.proverkaSovpadeniiBukv( aso, e16.getText().toString())) {
                    if(!ObrabotkaString.dobavlenieEditText(e16.getText().toString())) {
                        e16.setTextColor(Color.GREEN);
                        e16.setAnimation(animation);
                        e16.startAnimation(animation);
                        e16.setFocusable(false);
                        racxa = new Racxa(activity);
                        racxa.axaliAso();
                        SharedNastroiki.pravilnixOtvetov++;
                    }
                }else
                    e16.setTextColor(Color.RED);}
                break;
            // The view passed in is not used for reading text; the case reads e17 from the fresh
            // lookup, which is the same field because the ids match.
            case (R.id.e_txt_17):
                if(hasFocus){}
                else{if (ObrabotkaString.obrabotkaStr(e17.getText().toString()) && ProverkaSovpadenii.proverkaSovpadeniiBukv( aso, e17.getText().toString())) {
                    if(!ObrabotkaString.dobavlenieEditText(e17.getText().toString())) {
                        e17.setTextColor(Color.GREEN);
                        e17.setAnimation(animation);
                        e17.startAnimation(animation);
                        e17.setFocusable(false);
                        racxa = new Racxa(activity);
                        racxa.axaliAso();
                        SharedNastroiki.pravilnixOtvetov++;
                    }
                }else
                    e17.setTextColor(Color.RED);}
                break;
            // Failing the first check leaves proverkaSovpadeniiBukv uncalled for this field, so
            // that check sees only text that obrabotkaStr already accepted.
            case (R.id.e_txt_18):
                if(hasFocus){}
                else{if (ObrabotkaString.obrabotkaStr(e18.getText().toString()) && ProverkaSovpadenii.proverkaSovpadeniiBukv( aso, e18.getText().toString())) {
                    if(!ObrabotkaString.dobavlenieEditText(e18.getText().toString())) {
                        e18.setTextColor(Color.GREEN);
                        e18.setAnimation(animation);
                        e18.startAnimation(animation);
                        e18.setFocusable(false);
                        racxa = new Racxa(activity);
                        racxa.axaliAso();
                        SharedNastroiki.pravilnixOtvetov++;
                    }
                }else
                    e18.setTextColor(Color.RED);}
                break;
            // Each accepted answer builds its own Racxa from the activity, so no Racxa outlives
            // its use except the last one kept in the racxa field.
            case (R.id.e_txt_19):
                if(hasFocus){}
                else{if (ObrabotkaString.obrabotkaStr(e19.getText().toString()) && ProverkaSovpadenii.proverkaSovpadeniiBukv( aso, e19.getText().toString())) {
                    if(!ObrabotkaString.dobavlenieEditText(e19.getText().toString())) {
                        e19.setTextColor(Color.GREEN);
                        e19.setAnimation(animation);
                        e19.startAnimation(animation);
                        e19.setFocusable(false);
                        racxa = new Racxa(activity);
                        racxa.axaliAso();
                        SharedNastroiki.pravilnixOtvetov++;
                    }
                }else
                    e19.setTextColor(Color.RED);}
                break;
            // Like every other case, this one changes shared state only through the static counter
            // and Racxa; the instance fields are overwritten on each event.
            case (R.id.e_txt_20):
                if(hasFocus){}
                else{if (ObrabotkaString.obrabotkaStr(e20.getText().toString()) && ProverkaSovpadenii.proverkaSovpadeniiBukv( aso, e20.getText().toString())) {
                    if(!ObrabotkaString.dobavlenieEditText(e20.getText().toString())) {
                        e20.setTextColor(Color.GREEN);
                        e20.setAnimation(animation);
                        e20.startAnimation(animation);
                        e20.setFocusable(false);
                        racxa = new Racxa(activity);
                        racxa.axaliAso();
                        SharedNastroiki.pravilnixOtvetov++;
                    }
                }else
                    e20.setTextColor(Color.RED);}
                break;
            // Last field, handled like the rest: green, animated and locked on acceptance, red and
            // editable on failure, and unchanged when dobavlenieEditText returns true.
            case (R.id.e_txt_21):
                if(hasFocus){}
                else{if (ObrabotkaString.obrabotkaStr(e21.getText().toString()) && ProverkaSovpadenii.proverkaSovpadeniiBukv( aso, e21.getText().toString())) {
                    if(!ObrabotkaString.dobavlenieEditText(e21.getText().toString())) {
                        e21.setTextColor(Color.GREEN);
                        e21.setAnimation(animation);
                        e21.startAnimation(animation);
                        e21.setFocusable(false);
                        racxa = new Racxa(activity);
                        racxa.axaliAso();
                        SharedNastroiki.pravilnixOtvetov++;
                    }
                }else
                    e21.setTextColor(Color.RED);}
                // After this final break the method returns with no result, since a focus listener
                // reports nothing back to the view.
                break;
        }

    }

}

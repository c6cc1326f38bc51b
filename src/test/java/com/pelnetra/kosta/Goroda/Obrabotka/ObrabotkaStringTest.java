/*
 * Plain JUnit tests of ObrabotkaString's static word list and answer list; the constructor ignores
 * its context, so null is passed.
 */
package com.pelnetra.kosta.Goroda.Obrabotka;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ObrabotkaStringTest {

    @Test
    public void emptyEntriesOfTheSplitAreNoWords() {
        // Splitting on single whitespace gives Рим, three empty strings and Осло. The constructor
        // drops the empty strings, so every random letter is Р or О.
        new ObrabotkaString("Рим\r\n\r\nОсло\n".split("\\s"), null);
        for (int i = 0; i < 50; i++) {
            String aso = ObrabotkaString.shemtxvevitiAse();
            assertTrue(aso, aso.equals("Р") || aso.equals("О"));
        }
        assertFalse(ObrabotkaString.obrabotkaStr(""));
        assertTrue(ObrabotkaString.obrabotkaStr("осло"));
        assertFalse(ObrabotkaString.obrabotkaStr("Ос"));
    }

    @Test
    public void acceptedAnswersAreForgottenAtTheNextStage() {
        // The list is cleared first, since it is static and may hold answers from earlier tests.
        ObrabotkaString.ochistkaDobavlenix();
        assertFalse(ObrabotkaString.dobavlenieEditText("Рим"));
        assertTrue(ObrabotkaString.dobavlenieEditText("РИМ"));
        ObrabotkaString.ochistkaDobavlenix();
        assertFalse(ObrabotkaString.dobavlenieEditText("рим"));
    }
}

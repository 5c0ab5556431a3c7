/*
 * Checks the three body-fat screens. One computes fat mass from waist, neck, hip and height. Two
 * compute body fat from skinfolds: Lohman uses three skinfolds, and Pollock uses three skinfolds
 * plus age. Each test enters values and presses Result. It then compares the result text and the
 * one figure expected among the five shared ids. The result text is the fmResult label, the value
 * cut to one decimal and a comment string. Missing or impossible input is expected to show the
 * error message. On the Pollock screen, a field hidden by the sex choice is expected to be
 * ignored.
 */
package com.EvtaVio.ultimaProject;

import static com.EvtaVio.ultimaProject.Ui.click;
import static com.EvtaVio.ultimaProject.Ui.onlyVisible;
import static com.EvtaVio.ultimaProject.Ui.string;
import static com.EvtaVio.ultimaProject.Ui.text;
import static com.EvtaVio.ultimaProject.Ui.type;
import static com.EvtaVio.ultimaProject.Ui.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 5 to 7: fat mass from circumferences, and body fat from skinfolds (Lohman, Pollock). */
@RunWith(RobolectricTestRunner.class)
public class BodyFatTest {

    /**
     * Five body figures shared by all three screens, from thin to fat.
     */
    private static final int[] FIGURES = {R.id.ivThinMan, R.id.ivFitMan, R.id.ivNormalMan,
            R.id.ivQuiteFatMan, R.id.ivFatMan};

    /**
     * Expected result text: the fmResult label, the value, a line break, then the comment string.
     * Every passing case here pairs commento4 with ivQuiteFatMan.
     */
    private static String fat(String value, int comment) {
        return string(R.string.fmResult) + value + "\n" + string(comment);
    }

    /**
     * The sex is clicked before the fields are filled, the reverse of the BMI helpers, then Result
     * is pressed.
     */
    private static FMMain fatMass(int sex, int waist, int neck, int hip, int height) {
        FMMain screen = Ui.start(FMMain.class);
        click(screen, sex);
        type(screen, R.id.etCrfMiddle, waist);
        type(screen, R.id.etCrfNeck, neck);
        type(screen, R.id.etCrfHip, hip);
        type(screen, R.id.etHeightFM, height);
        click(screen, R.id.btnResult);
        return screen;
    }

    @Test
    public void fatMassOfAMaleAndAWaistBelowTheNeck() {
        // 495 / (1.0324 - 0.19077 log10(85 - 37) + 0.15456 log10(178)) - 450
        // = 495 / 1.0595 - 450 = 17.2: the male 17 to 25 band.
        FMMain screen = fatMass(R.id.rbMaleFM, 85, 37, 95, 178);
        assertEquals(fat("17.2", R.string.commento4), text(screen, R.id.tvResultFMDX));
        onlyVisible(screen, R.id.ivQuiteFatMan, FIGURES);

        // A waist of 30 below the neck of 37 makes waist minus neck negative, and log10 of a
        // negative value is NaN in Java. The screen is expected to show the error message instead
        // of a number.
        type(screen, R.id.etCrfMiddle, 30);
        click(screen, R.id.btnResult);
        assertEquals(string(R.string.tvErrorMessage), text(screen, R.id.tvResultFMDX));
        onlyVisible(screen, 0, FIGURES);
    }

    @Test
    public void fatMassOfAFemaleAndAnEmptyOrLonePointField() {
        // 495 / (1.29579 - 0.35004 log10(75 + 95 - 32) + 0.221 log10(165)) - 450
        // = 495 / 1.03681 - 450 = 27.4: the female 24.5 to 31 band (male bands say fat).
        FMMain screen = fatMass(R.id.rbFemaleFM, 75, 32, 95, 165);
        assertEquals(string(R.string.hai_selezionato_femmina), ShadowToast.getTextOfLatestToast());
        // 27.4 falls in the female 24.5 to 31 band, so it gets the same comment and figure as the
        // male 17.2 case.
        assertEquals(fat("27.4", R.string.commento4), text(screen, R.id.tvResultFMDX));
        onlyVisible(screen, R.id.ivQuiteFatMan, FIGURES);

        // Hip enters only the female formula; an empty hip, and then a lone point, are each
        // expected to give the error.
        type(screen, R.id.etCrfHip, "");
        click(screen, R.id.btnResult);
        assertEquals(string(R.string.tvErrorMessage), text(screen, R.id.tvResultFMDX));
        onlyVisible(screen, 0, FIGURES);
        type(screen, R.id.etCrfHip, ".");
        click(screen, R.id.btnResult);
        assertEquals(string(R.string.tvErrorMessage), text(screen, R.id.tvResultFMDX));
    }

    @Test
    public void lohmanAndAnEmptyOrLonePointField() {
        FPLohmanMain screen = Ui.start(FPLohmanMain.class);
        click(screen, R.id.rbMaleFPL);
        assertEquals(string(R.string.hai_selezionato_maschio), ShadowToast.getTextOfLatestToast());
        type(screen, R.id.etShoulderBlade, 15);
        type(screen, R.id.etTriceps, 20);
        type(screen, R.id.etAbdomenFPL, 25);
        click(screen, R.id.btnResult);
        // Sum 60: d = 1.0982 - 0.0489 + 0.003024 = 1.052324, 495 / d - 450 = 20.38.
        assertEquals(fat("20.3", R.string.commento4), text(screen, R.id.tvResultFPLohman));
        onlyVisible(screen, R.id.ivQuiteFatMan, FIGURES);

        // An empty triceps, and then a lone point, are each expected to give the error and no
        // figure.
        type(screen, R.id.etTriceps, "");
        click(screen, R.id.btnResult);
        assertEquals(string(R.string.tvErrorMessage), text(screen, R.id.tvResultFPLohman));
        onlyVisible(screen, 0, FIGURES);
        type(screen, R.id.etTriceps, ".");
        click(screen, R.id.btnResult);
        assertEquals(string(R.string.tvErrorMessage), text(screen, R.id.tvResultFPLohman));
    }

    @Test
    public void pollockOfAMale() {
        FPPollockMain screen = Ui.start(FPPollockMain.class);
        // Choosing male shows chest and quadriceps and hides triceps and iliac, so the male sum is
        // chest, quadriceps and abdomen.
        click(screen, R.id.rbMaleFPP);
        assertTrue(visible(screen, R.id.etChest));
        assertTrue(visible(screen, R.id.etQuadriceps));
        assertFalse(visible(screen, R.id.etTricepsFPP));
        assertFalse(visible(screen, R.id.etIliac));
        // Worked density terms: the sum 21 + 19 + 20 = 60 enters as 0.0008267 × 60 and 0.0000016 ×
        // 60² = 0.0000016 × 3600. Age enters as 0.0002574 × 30.
        type(screen, R.id.etChest, 21);
        type(screen, R.id.etQuadriceps, 19);
        type(screen, R.id.etAbdomenFPP, 20);
        type(screen, R.id.etAge, 30);
        click(screen, R.id.btnResult);
        // Sum 60, age 30: d = 1.10938 - 0.049602 + 0.00576 - 0.007722 = 1.057816,
        // 495 / d - 450 = 17.94.
        assertEquals(fat("17.9", R.string.commento4), text(screen, R.id.tvResultFPPollock));
        onlyVisible(screen, R.id.ivQuiteFatMan, FIGURES);
    }

    @Test
    public void pollockOfAFemaleIgnoresAHiddenLonePointAndAMissingField() {
        FPPollockMain screen = Ui.start(FPPollockMain.class);
        // Male is clicked first, so the female click must hide the male fields again and show the
        // female ones.
        click(screen, R.id.rbMaleFPP);
        click(screen, R.id.rbFemaleFPP);
        assertEquals(string(R.string.hai_selezionato_femmina), ShadowToast.getTextOfLatestToast());
        assertFalse(visible(screen, R.id.etChest));
        assertFalse(visible(screen, R.id.etQuadriceps));
        assertTrue(visible(screen, R.id.etTricepsFPP));
        assertTrue(visible(screen, R.id.etIliac));
        // Female terms from the comment below: 0.0009379 × 60 = 0.056274, 0.0000026 × 3600 =
        // 0.00936, and 0.0002574 × 30 = 0.007722, which is the same age term as for the male.
        type(screen, R.id.etTricepsFPP, 22);
        type(screen, R.id.etIliac, 18);
        type(screen, R.id.etAbdomenFPP, 20);
        type(screen, R.id.etAge, 30);
        click(screen, R.id.btnResult);
        // Sum 60, age 30: d = 1.0902369 - 0.056274 + 0.00936 - 0.007722 = 1.0356009,
        // 495 / d - 450 = 27.98: the female 24.5 to 31 band.
        assertEquals(fat("27.9", R.string.commento4), text(screen, R.id.tvResultFPPollock));
        onlyVisible(screen, R.id.ivQuiteFatMan, FIGURES);
        // A lone point in the hidden chest field is expected to leave the 27.9 result unchanged,
        // so fields hidden by the sex choice are not read.
        type(screen, R.id.etChest, ".");
        click(screen, R.id.btnResult);
        assertEquals(fat("27.9", R.string.commento4), text(screen, R.id.tvResultFPPollock));

        // Age is shown for both sexes, so emptying it is expected to give the error.
        type(screen, R.id.etAge, "");
        click(screen, R.id.btnResult);
        assertEquals(string(R.string.tvErrorMessage), text(screen, R.id.tvResultFPPollock));
        onlyVisible(screen, 0, FIGURES);
    }
}

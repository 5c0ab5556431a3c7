/*
 * Drives the old and new BMI screens. Each test starts a screen, enters weight and height, picks a
 * sex and presses Result. It then checks the result text, the body figure shown, the sex table
 * image and the pane shown. The expected text is the index cut to one decimal, followed by a risk
 * string. The risk string depends on a waist saved under the key "vita". In the test that saves no
 * waist, it is the rischio_relativo_inserisci string. An empty field or a lone point is expected
 * to give the error message.
 */
package com.EvtaVio.ultimaProject;

import static com.EvtaVio.ultimaProject.Ui.click;
import static com.EvtaVio.ultimaProject.Ui.onlyVisible;
import static com.EvtaVio.ultimaProject.Ui.paneShown;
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

/** Jobs 3 and 4: the two BMI calculators. */
@RunWith(RobolectricTestRunner.class)
public class BmiTest {

    /**
     * Figure ids of the old BMI screen, from thin to fat, passed whole to each figure check
     * together with the one figure expected.
     */
    private static final int[] OLD_FIGURES = {R.id.ivThinManOBmi, R.id.ivFitManOBmi,
            R.id.ivNormalManOBmi, R.id.ivQuiteFatManOBmi, R.id.ivFatManOBmi};
    /**
     * The same five figures on the new BMI screen, in the same order.
     */
    private static final int[] NEW_FIGURES = {R.id.ivThinManNBmi, R.id.ivFitManNBmi,
            R.id.ivNormalManNBmi, R.id.ivQuiteFatManNBmi, R.id.ivFatManNBmi};

    /**
     * Expected result text: the bmiResult label, the index already cut to one decimal, a line
     * break, then the risk string. For example, bmi("22.8", R.string.rischio_relativo_au) gives
     * the label, "22.8", a newline and that risk text.
     */
    private static String bmi(String value, int risk) {
        return string(R.string.bmiResult) + value + "\n" + string(risk);
    }

    /**
     * Fills weight before height, clicks the sex radio button by id, then presses Result. The
     * screen is returned so a test can change a field or the saved waist and press Result again.
     */
    private static OldBmiMain oldBmi(int weight, int height, int sex) {
        OldBmiMain screen = Ui.start(OldBmiMain.class);
        type(screen, R.id.etWeight, weight);
        type(screen, R.id.etHeight, height);
        click(screen, sex);
        click(screen, R.id.btnResult);
        return screen;
    }

    /**
     * Same steps as oldBmi, using the new screen's own field ids; the Result button keeps the
     * shared id btnResult.
     */
    private static NewBmiMain newBmi(int weight, int height, int sex) {
        NewBmiMain screen = Ui.start(NewBmiMain.class);
        type(screen, R.id.etWeightNewBmi, weight);
        type(screen, R.id.etHeightNewBmi, height);
        click(screen, sex);
        click(screen, R.id.btnResult);
        return screen;
    }

    @Test
    public void oldBmiOfAMaleWithoutASavedWaist() {
        // 70 / 175² × 10000 = 22.857, cut to 22.8: the male 22 to 25 band.
        OldBmiMain screen = oldBmi(70, 175, R.id.rbMaleOBmi);
        assertEquals(string(R.string.hai_selezionato_maschio), ShadowToast.getTextOfLatestToast());
        // No waist is saved in this test, so the second line is the inserisci string rather than a
        // risk level.
        assertEquals(bmi("22.8", R.string.rischio_relativo_inserisci),
                text(screen, R.id.tvResultBmiDX));
        onlyVisible(screen, R.id.ivNormalManOBmi, OLD_FIGURES);
        assertTrue(visible(screen, R.id.ivTabellaBmiM));
        assertFalse(visible(screen, R.id.ivTabellaBmiF));
        // The result pane is shown and the input pane hidden; the large-screen case, where both
        // stay, is checked in CalculatorPanesTest.
        assertTrue(paneShown(screen, R.id.oldBmiDx));
        assertFalse(paneShown(screen, R.id.oldBmiSx));
    }

    @Test
    public void oldBmiRiskFollowsTheSavedWaistOfEachSex() throws Exception {
        // For the male 22 to 25 band, waist 101 gives rischio_relativo_au and waist 102 gives
        // rischio_relativo_al, so the male threshold lies between them.
        Ui.save("vita", 101);
        OldBmiMain screen = oldBmi(70, 175, R.id.rbMaleOBmi);
        assertEquals(bmi("22.8", R.string.rischio_relativo_au), text(screen, R.id.tvResultBmiDX));
        // The waist is saved again while the screen is open, and only Result is pressed, so the
        // saved waist must be read on each press, not only at start.
        Ui.save("vita", 102);
        click(screen, R.id.btnResult);
        assertEquals(bmi("22.8", R.string.rischio_relativo_al), text(screen, R.id.tvResultBmiDX));

        // 22.8 is in the female 20 to 23 band, where the waist threshold is 88.
        Ui.save("vita", 87);
        // Switching to female on the open screen leaves 70 and 175 in the fields, so the index
        // stays 22.8.
        click(screen, R.id.rbFemaleOBmi);
        assertEquals(string(R.string.hai_selezionato_femmina), ShadowToast.getTextOfLatestToast());
        click(screen, R.id.btnResult);
        assertEquals(bmi("22.8", R.string.rischio_relativo_au), text(screen, R.id.tvResultBmiDX));
        // Waist 87 gives au and waist 88 gives al, so the female threshold of 88 counts as
        // reached.
        Ui.save("vita", 88);
        click(screen, R.id.btnResult);
        assertEquals(bmi("22.8", R.string.rischio_relativo_al), text(screen, R.id.tvResultBmiDX));
        // The figure stays the normal one after the switch, while the table image follows the sex
        // picked last.
        onlyVisible(screen, R.id.ivNormalManOBmi, OLD_FIGURES);
        assertTrue(visible(screen, R.id.ivTabellaBmiF));
        assertFalse(visible(screen, R.id.ivTabellaBmiM));
    }

    @Test
    public void oldBmiBandEdgeAndEmptyOrLonePointField() {
        // 100 / 200² × 10000 = 25.0 exactly: the first value of the male 25 to 30 band.
        OldBmiMain screen = oldBmi(100, 200, R.id.rbMaleOBmi);
        assertEquals(bmi("25.0", R.string.rischio_relativo_inserisci),
                text(screen, R.id.tvResultBmiDX));
        onlyVisible(screen, R.id.ivQuiteFatManOBmi, OLD_FIGURES);

        // An empty height is expected to replace the previous 25.0 result with the error message.
        type(screen, R.id.etHeight, "");
        click(screen, R.id.btnResult);
        assertEquals(string(R.string.tvErrorMessage), text(screen, R.id.tvResultBmiDX));
        onlyVisible(screen, 0, OLD_FIGURES);
        // A lone point is not a number and is expected to give the same error.
        type(screen, R.id.etHeight, ".");
        click(screen, R.id.btnResult);
        assertEquals(string(R.string.tvErrorMessage), text(screen, R.id.tvResultBmiDX));
    }

    @Test
    public void newBmiOfAMale() {
        // 1.3 × 70 / 175^2.5 × 100000 = 91 / 405130.7 × 100000 = 22.46, cut to 22.4.
        NewBmiMain screen = newBmi(70, 175, R.id.rbMaleNBmi);
        // The new formula gives 22.4 where the old one gives 22.8 for the same 70 kg and 175 cm,
        // and both land on the normal figure.
        assertEquals(bmi("22.4", R.string.rischio_relativo_inserisci),
                text(screen, R.id.tvResultNewBmiDX));
        onlyVisible(screen, R.id.ivNormalManNBmi, NEW_FIGURES);
        assertTrue(visible(screen, R.id.ivTabellaBmiM));
        assertFalse(visible(screen, R.id.ivTabellaBmiF));
        assertTrue(paneShown(screen, R.id.newBmiDx));
    }

    @Test
    public void newBmiOfAFemaleUsesTheFemaleTableAndBands() {
        // 1.3 × 73 / 175^2.5 × 100000 = 23.42: female 23 to 28 (quite fat), male 22 to 25.
        NewBmiMain screen = newBmi(73, 175, R.id.rbFemaleNBmi);
        assertEquals(string(R.string.hai_selezionato_femmina), ShadowToast.getTextOfLatestToast());
        assertEquals(bmi("23.4", R.string.rischio_relativo_inserisci),
                text(screen, R.id.tvResultNewBmiDX));
        // ivQuiteFatManNBmi is the fourth figure, the one for the female 23 to 28 band.
        onlyVisible(screen, R.id.ivQuiteFatManNBmi, NEW_FIGURES);
        assertTrue(visible(screen, R.id.ivTabellaBmiF));
        assertFalse(visible(screen, R.id.ivTabellaBmiM));
    }

    @Test
    public void newBmiRiskFollowsTheSavedWaistAndAnEmptyOrLonePointFieldIsAnError() throws Exception {
        // The male threshold on this screen is the same as on the old one: 101 gives au and 102
        // gives al, here for the index 22.4.
        Ui.save("vita", 101);
        NewBmiMain screen = newBmi(70, 175, R.id.rbMaleNBmi);
        assertEquals(bmi("22.4", R.string.rischio_relativo_au),
                text(screen, R.id.tvResultNewBmiDX));
        Ui.save("vita", 102);
        click(screen, R.id.btnResult);
        assertEquals(bmi("22.4", R.string.rischio_relativo_al),
                text(screen, R.id.tvResultNewBmiDX));

        // An empty weight, and then a lone point, are each expected to give the error message.
        type(screen, R.id.etWeightNewBmi, "");
        click(screen, R.id.btnResult);
        assertEquals(string(R.string.tvErrorMessage), text(screen, R.id.tvResultNewBmiDX));
        onlyVisible(screen, 0, NEW_FIGURES);
        type(screen, R.id.etWeightNewBmi, ".");
        click(screen, R.id.btnResult);
        assertEquals(string(R.string.tvErrorMessage), text(screen, R.id.tvResultNewBmiDX));
    }
}

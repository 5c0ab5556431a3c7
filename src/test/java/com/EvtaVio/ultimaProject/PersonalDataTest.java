/*
 * Checks the personal data screen. A male is saved with every field filled; Save must show the
 * saved toast and start Main. Reopening must show each value and the male-only fields. Choosing
 * female hides those fields. A height too long is refused with the error toast, and no activity is
 * started. An empty field is stored as zero and shown empty again. Finally each calculator is
 * started after a save and must prefill its fields and sex from the saved data.
 */
package com.EvtaVio.ultimaProject;

import static com.EvtaVio.ultimaProject.Ui.click;
import static com.EvtaVio.ultimaProject.Ui.text;
import static com.EvtaVio.ultimaProject.Ui.type;
import static com.EvtaVio.ultimaProject.Ui.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;

/** Job 2: personal data is saved, shown again, and read back by every calculator. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataTest {

    /**
     * Fields shown only for a male. Triceps is shown for both sexes, and iliac only for a female.
     */
    private static final int[] MALE_ONLY = {R.id.etShoulderBladeSave, R.id.etChestSave,
            R.id.etQuadricepsSave};

    /** Saves a male with every field filled, each value its own, and checks Save's effects. */
    private static void saveMale() {
        PersonalData data = Ui.start(PersonalData.class);
        click(data, R.id.rbMaleSave);
        assertEquals(data.getString(R.string.hai_selezionato_maschio),
                ShadowToast.getTextOfLatestToast());
        // The values match the worked examples in the other tests: 70 kg and 175 cm, age 30, male
        // Pollock skinfolds 21, 19 and 20, and female Pollock 22 and 18.
        type(data, R.id.etHeightSave, 175);
        type(data, R.id.etWeightSave, 70);
        type(data, R.id.etAgeSave, 30);
        type(data, R.id.etCrfMiddleSave, 85);
        type(data, R.id.etCrfNeckSave, 37);
        type(data, R.id.etCrfHipSave, 95);
        type(data, R.id.etQuadricepsSave, 19);
        type(data, R.id.etTricepsSave, 22);
        type(data, R.id.etChestSave, 21);
        type(data, R.id.etAbdomenSave, 20);
        type(data, R.id.etShoulderBladeSave, 14);
        type(data, R.id.etIliacSave, 18);
        // Save is expected to show the saved toast and start Main.
        click(data, R.id.btnSave);
        assertEquals(data.getString(R.string.saved), ShadowToast.getTextOfLatestToast());
        assertEquals(Main.class.getName(), Ui.started(data));
    }

    private static boolean checked(Activity activity, int id) {
        return ((RadioButton) activity.findViewById(id)).isChecked();
    }

    @Test
    public void savedMaleIsShownAgainWithTheMaleFields() {
        saveMale();
        PersonalData data = Ui.start(PersonalData.class);
        assertTrue(checked(data, R.id.rbMaleSave));
        assertEquals("175", text(data, R.id.etHeightSave));
        assertEquals("70", text(data, R.id.etWeightSave));
        assertEquals("30", text(data, R.id.etAgeSave));
        assertEquals("85", text(data, R.id.etCrfMiddleSave));
        assertEquals("37", text(data, R.id.etCrfNeckSave));
        assertEquals("95", text(data, R.id.etCrfHipSave));
        assertEquals("19", text(data, R.id.etQuadricepsSave));
        assertEquals("22", text(data, R.id.etTricepsSave));
        assertEquals("21", text(data, R.id.etChestSave));
        assertEquals("20", text(data, R.id.etAbdomenSave));
        assertEquals("14", text(data, R.id.etShoulderBladeSave));
        assertEquals("18", text(data, R.id.etIliacSave));
        for (int id : MALE_ONLY) {
            assertTrue(visible(data, id));
        }
        assertTrue(visible(data, R.id.etTricepsSave));
        // For a male, triceps stays visible and iliac is hidden.
        assertFalse(visible(data, R.id.etIliacSave));
    }

    @Test
    public void femaleFieldsAnEmptyFieldSavedAsZeroAndATooLongNumberRefused() throws Exception {
        PersonalData data = Ui.start(PersonalData.class);
        click(data, R.id.rbMaleSave);
        click(data, R.id.rbFemaleSave);
        assertEquals(data.getString(R.string.hai_selezionato_femmina),
                ShadowToast.getTextOfLatestToast());
        for (int id : MALE_ONLY) {
            assertFalse(visible(data, id));
        }
        assertTrue(visible(data, R.id.etIliacSave));
        assertTrue(visible(data, R.id.etTricepsSave));

        // An eleven-digit height is expected to be refused: the error toast is shown and no
        // activity is started.
        type(data, R.id.etHeightSave, "99999999999");
        click(data, R.id.btnSave);
        assertEquals(data.getString(R.string.tvErrorMessage), ShadowToast.getTextOfLatestToast());
        assertNull(Ui.started(data));

        // Once the height is valid, Save goes through even though the other fields are empty.
        type(data, R.id.etHeightSave, 165);
        click(data, R.id.btnSave);
        // The empty weight is expected to be stored as zero: the first byte of the private file
        // "peso" is 0.
        FileInputStream weight = RuntimeEnvironment.getApplication().openFileInput("peso");
        assertEquals(0, weight.read());
        weight.close();

        // When the screen is reopened, the female choice is restored and the stored zero weight is
        // shown as an empty field.
        data = Ui.start(PersonalData.class);
        assertTrue(checked(data, R.id.rbFemaleSave));
        assertEquals("165", text(data, R.id.etHeightSave));
        assertEquals("", text(data, R.id.etWeightSave));
        for (int id : MALE_ONLY) {
            assertFalse(visible(data, id));
        }
        assertTrue(visible(data, R.id.etIliacSave));
    }

    @Test
    public void everyCalculatorStartsFromTheSavedData() {
        // Every calculator below is started after the save, with no value typed, so each field
        // must come from the saved data.
        saveMale();

        OldBmiMain oldBmi = Ui.start(OldBmiMain.class);
        assertEquals("70", text(oldBmi, R.id.etWeight));
        assertEquals("175", text(oldBmi, R.id.etHeight));
        assertTrue(checked(oldBmi, R.id.rbMaleOBmi));

        NewBmiMain newBmi = Ui.start(NewBmiMain.class);
        assertEquals("70", text(newBmi, R.id.etWeightNewBmi));
        assertEquals("175", text(newBmi, R.id.etHeightNewBmi));
        assertTrue(checked(newBmi, R.id.rbMaleNBmi));

        FMMain fatMass = Ui.start(FMMain.class);
        assertEquals("85", text(fatMass, R.id.etCrfMiddle));
        assertEquals("37", text(fatMass, R.id.etCrfNeck));
        assertEquals("95", text(fatMass, R.id.etCrfHip));
        assertEquals("175", text(fatMass, R.id.etHeightFM));
        assertTrue(checked(fatMass, R.id.rbMaleFM));

        // Lohman takes the shoulder blade, triceps and abdomen values.
        FPLohmanMain lohman = Ui.start(FPLohmanMain.class);
        assertEquals("14", text(lohman, R.id.etShoulderBlade));
        assertEquals("22", text(lohman, R.id.etTriceps));
        assertEquals("20", text(lohman, R.id.etAbdomenFPL));
        assertTrue(checked(lohman, R.id.rbMaleFPL));

        // Pollock is expected to fill all four of its skinfold fields, the male and the female
        // ones, along with abdomen and age.
        FPPollockMain pollock = Ui.start(FPPollockMain.class);
        assertEquals("21", text(pollock, R.id.etChest));
        assertEquals("19", text(pollock, R.id.etQuadriceps));
        assertEquals("22", text(pollock, R.id.etTricepsFPP));
        assertEquals("18", text(pollock, R.id.etIliac));
        assertEquals("20", text(pollock, R.id.etAbdomenFPP));
        assertEquals("30", text(pollock, R.id.etAge));
        assertTrue(checked(pollock, R.id.rbMaleFPP));
    }
}

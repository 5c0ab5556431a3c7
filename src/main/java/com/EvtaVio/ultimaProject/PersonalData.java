/*
 * Lets the user enter height, weight, age, sex and body measurements, stores each value in its own
 * private file, and then opens Main. onCreate reads the files into the Salvato fields, fills the
 * non-zero ones into the text fields and checks a sex button. onCreate and rbSex_OnClick then show
 * or hide the site-specific fields by sex, using the same rules. btnSave_OnClick parses every text
 * field into the working fields, writes them all back under the same file names, then shows a
 * toast and starts Main. Each handler looks up its views again on every call instead of keeping
 * them between calls.
 */
package com.EvtaVio.ultimaProject;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class PersonalData extends Activity {

	/**
	 * Working values that btnSave_OnClick fills from the text fields and writes to the files. For
	 * sex, 1 means male and 0 means female. They start at 0 and are never loaded from the saved
	 * values.
	 */
	int altezza, peso, sex, età, vita, collo, fianchi, quadricipite, tricipite, petto, addome, scapola, iliaca;
	/**
	 * Values read back from the files in onCreate, used only to prefill the form and to pick the
	 * sex button.
	 */
	int altezzaSalvata, pesoSalvato, sexSalvato, etàSalvata, vitaSalvata, colloSalvato, fianchiSalvati, quadricipiteSalvato, tricipiteSalvato, pettoSalvato, addomeSalvato, scapolaSalvato, iliacaSalvata;
	
	/**
	 * onCreate and the handlers declare locals with these same names, which shadow these fields,
	 * so the fields stay unset in the shown code.
	 */
	EditText etHeightSave, etWeightSave, etAgeSave, etCrfMiddleSave, etCrfNeckSave, etCrfHipSave, etQuadricepsSave, etTricepsSave, etChestSave, etAbdomenSave, etShoulderBladeSave, etIliacSave;
	/**
	 * File names passed to openFileInput and openFileOutput. The reads in onCreate and the writes
	 * in btnSave_OnClick use the same names, so changing a name on one side would leave the other
	 * side reading or writing a different file.
	 */
	String altezzaNome = "altezza";
	String pesoNome = "peso";
	String sessoNome = "sesso";
	String etàNome = "età";
	String vitaNome = "vita";
	String colloNome = "collo";
	String fianchiNome = "fianchi";
	String quadricipiteNome = "quadricipite";
	String tricipiteNome = "tricipite";
	String pettoNome = "petto";
	String addomeNome = "addome";
	String scapolaNome = "scapola";
	String iliacaNome = "iliaca";
	TextView tvSavedResult;
	RadioButton rbMaleSave, rbFemaleSave;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature must be requested before setContentView, so these window calls come
		// first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_personal_data);
		
		// Each file holds one byte, so read() returns 0 to 255, or -1 if the file is empty. All
		// reads share one try block. On first launch the first file is missing, so the
		// FileNotFoundException skips the remaining reads and every Salvato field stays 0.
		try
        {
                FileInputStream alt = openFileInput(altezzaNome);
                altezzaSalvata = alt.read();
                alt.close();
                
                FileInputStream pes = openFileInput(pesoNome);
                pesoSalvato = pes.read();
                pes.close();
                
                FileInputStream ses = openFileInput(sessoNome);
                sexSalvato = ses.read();
                ses.close();
                
                FileInputStream eta = openFileInput(etàNome);
                etàSalvata = eta.read();
                eta.close();
                
                FileInputStream vit = openFileInput(vitaNome);
                vitaSalvata = vit.read();
                vit.close();
                
                FileInputStream col = openFileInput(colloNome);
                colloSalvato = col.read();
                col.close();
                
                FileInputStream fia = openFileInput(fianchiNome);
                fianchiSalvati = fia.read();
                fia.close();
                
                FileInputStream qua = openFileInput(quadricipiteNome);
                quadricipiteSalvato = qua.read();
                qua.close();
                
                FileInputStream tri = openFileInput(tricipiteNome);
                tricipiteSalvato = tri.read();
                tri.close();
                
                FileInputStream pet = openFileInput(pettoNome);
                pettoSalvato = pet.read();
                pet.close();
                
                FileInputStream add = openFileInput(addomeNome);
                addomeSalvato = add.read();
                add.close();
                
                FileInputStream sca = openFileInput(scapolaNome);
                scapolaSalvato = sca.read();
                sca.close();
                
                FileInputStream ili = openFileInput(iliacaNome);
                iliacaSalvata = ili.read();
                ili.close();
                
        }
        catch (FileNotFoundException e)
        {
                e.printStackTrace();
        }
        catch (IOException e)
        {
                e.printStackTrace();
        }
		
        EditText etHeightSave = (EditText) findViewById(R.id.etHeightSave);
        EditText etWeightSave = (EditText) findViewById(R.id.etWeightSave);
		EditText etAgeSave = (EditText) findViewById(R.id.etAgeSave);
		EditText etCrfMiddleSave = (EditText) findViewById(R.id.etCrfMiddleSave);
		EditText etCrfNeckSave = (EditText) findViewById(R.id.etCrfNeckSave);
		EditText etCrfHipSave = (EditText) findViewById(R.id.etCrfHipSave);
		EditText etQuadricepsSave = (EditText) findViewById(R.id.etQuadricepsSave);
		EditText etTricepsSave = (EditText) findViewById(R.id.etTricepsSave);
		EditText etChestSave = (EditText) findViewById(R.id.etChestSave);
		EditText etAbdomenSave = (EditText) findViewById(R.id.etAbdomenSave);
		EditText etShoulderBladeSave = (EditText) findViewById(R.id.etShoulderBladeSave);
		EditText etIliacSave = (EditText) findViewById(R.id.etIliacSave);
		RadioButton rbFemaleSave = (RadioButton) findViewById(R.id.rbFemaleSave);
		RadioButton rbMaleSave = (RadioButton) findViewById(R.id.rbMaleSave);
		
		// A saved sex of 0, including the default when nothing was read, checks Female, and 1
		// checks Male. Any other byte, such as -1 from an empty file, checks neither button.
		if (sexSalvato == 0)
		{
			rbFemaleSave.setChecked(true);
		}
		
		if (sexSalvato == 1)
		{
			rbMaleSave.setChecked(true);
		}
		
		// 0 also means "not saved", so a stored 0 leaves its field empty instead of showing "0".
		if (pesoSalvato != 0)
		{
			etWeightSave.setText(Integer.toString(pesoSalvato));
		}
		
		if (altezzaSalvata != 0)
		{
			etHeightSave.setText(Integer.toString(altezzaSalvata));
		}
		
		if (etàSalvata != 0)
		{
			etAgeSave.setText(Integer.toString(etàSalvata));
		}
		
		if (vitaSalvata != 0)
		{
			etCrfMiddleSave.setText(Integer.toString(vitaSalvata));
		}
		
		if (colloSalvato != 0)
		{
			etCrfNeckSave.setText(Integer.toString(colloSalvato));
		}
		
		if (fianchiSalvati != 0)
		{
			etCrfHipSave.setText(Integer.toString(fianchiSalvati));
		}
		
		if (quadricipiteSalvato != 0)
		{
			etQuadricepsSave.setText(Integer.toString(quadricipiteSalvato));
		}
		
		if (tricipiteSalvato != 0)
		{
			etTricepsSave.setText(Integer.toString(tricipiteSalvato));
		}
		
		if (pettoSalvato != 0)
		{
			etChestSave.setText(Integer.toString(pettoSalvato));
		}
		
		if (addomeSalvato != 0)
		{
			etAbdomenSave.setText(Integer.toString(addomeSalvato));
		}
		
		if (scapolaSalvato != 0)
		{
			etShoulderBladeSave.setText(Integer.toString(scapolaSalvato));
		}
		
		if (iliacaSalvata != 0)
		{
			etIliacSave.setText(Integer.toString(iliacaSalvata));
		}
		
		// Applies the same visibility rules as rbSex_OnClick once, for the button checked from the
		// file. INVISIBLE keeps each field's space in the layout. If neither button is checked,
		// both blocks are skipped and the layout's own visibility stays in place.
		if (rbMaleSave.isChecked())
		{
			sex = 1;
			etIliacSave.setVisibility(View.INVISIBLE);
			etShoulderBladeSave.setVisibility(View.VISIBLE);
			etChestSave.setVisibility(View.VISIBLE);
			etTricepsSave.setVisibility(View.VISIBLE);
			etQuadricepsSave.setVisibility(View.VISIBLE);
		}
		
		// Female shows iliac and triceps and hides shoulder blade, chest and quadriceps; male
		// shows those four and hides iliac. Neck, waist, hip and abdomen stay visible for both.
		if (rbFemaleSave.isChecked())
		{	
			sex = 0;
			etIliacSave.setVisibility(View.VISIBLE);
			etShoulderBladeSave.setVisibility(View.INVISIBLE);
			etChestSave.setVisibility(View.INVISIBLE);
			etTricepsSave.setVisibility(View.VISIBLE);
			etQuadricepsSave.setVisibility(View.INVISIBLE);
		}
	} // chiudo onCreate
	
	/**
	 * Reads the state of both buttons rather than the view v, sets sex, shows a toast naming the
	 * choice and applies the same visibility rules as onCreate. Hiding a field does not clear its
	 * text.
	 */
	public void rbSex_OnClick(View v)
	{
		RadioButton rbFemaleSave = (RadioButton) findViewById(R.id.rbFemaleSave);
		RadioButton rbMaleSave = (RadioButton) findViewById(R.id.rbMaleSave);
		EditText etQuadricepsSave = (EditText) findViewById(R.id.etQuadricepsSave);
		EditText etTricepsSave = (EditText) findViewById(R.id.etTricepsSave);
		EditText etChestSave = (EditText) findViewById(R.id.etChestSave);
		EditText etShoulderBladeSave = (EditText) findViewById(R.id.etShoulderBladeSave);
		EditText etIliacSave = (EditText) findViewById(R.id.etIliacSave);
		
		if (rbMaleSave.isChecked())
		{
			sex = 1;
			Toast.makeText(PersonalData.this, R.string.hai_selezionato_maschio, Toast.LENGTH_SHORT).show();
			etIliacSave.setVisibility(View.INVISIBLE);
			etShoulderBladeSave.setVisibility(View.VISIBLE);
			etChestSave.setVisibility(View.VISIBLE);
			etTricepsSave.setVisibility(View.VISIBLE);
			etQuadricepsSave.setVisibility(View.VISIBLE);
		}
		
		if (rbFemaleSave.isChecked())
		{	
			sex = 0;
			Toast.makeText(PersonalData.this, R.string.hai_selezionato_femmina, Toast.LENGTH_SHORT).show();
			etIliacSave.setVisibility(View.VISIBLE);
			etShoulderBladeSave.setVisibility(View.INVISIBLE);
			etChestSave.setVisibility(View.INVISIBLE);
			etTricepsSave.setVisibility(View.VISIBLE);
			etQuadricepsSave.setVisibility(View.INVISIBLE);
		}	
	} // chiudo metodo rbSex_OnClick

	/**
	 * Reads every field, writes one file per value, then opens Main. Fields hidden for the current
	 * sex are still read and saved. A field that is not an int shows the error message instead.
	 */
	public void btnSave_OnClick(View v)
	{	
		EditText etHeightSave = (EditText) findViewById(R.id.etHeightSave);
		EditText etWeightSave = (EditText) findViewById(R.id.etWeightSave);
		EditText etAgeSave = (EditText) findViewById(R.id.etAgeSave);
		EditText etCrfMiddleSave = (EditText) findViewById(R.id.etCrfMiddleSave);
		EditText etCrfNeckSave = (EditText) findViewById(R.id.etCrfNeckSave);
		EditText etCrfHipSave = (EditText) findViewById(R.id.etCrfHipSave);
		EditText etQuadricepsSave = (EditText) findViewById(R.id.etQuadricepsSave);
		EditText etTricepsSave = (EditText) findViewById(R.id.etTricepsSave);
		EditText etChestSave = (EditText) findViewById(R.id.etChestSave);
		EditText etAbdomenSave = (EditText) findViewById(R.id.etAbdomenSave);
		EditText etShoulderBladeSave = (EditText) findViewById(R.id.etShoulderBladeSave);
		EditText etIliacSave = (EditText) findViewById(R.id.etIliacSave);
		RadioButton rbFemaleSave = (RadioButton) findViewById(R.id.rbFemaleSave);
		RadioButton rbMaleSave = (RadioButton) findViewById(R.id.rbMaleSave);
		
		// If neither button is checked, sex keeps its previous value, which is 0 on the first
		// save.
		if (rbMaleSave.isChecked())
		{
			sex = 1;
		}
		
		if (rbFemaleSave.isChecked())
		{	
			sex = 0;
		}
		
		// An empty field leaves the value unchanged. It is then saved as 0, unless it was set by
		// an earlier save in this activity instance. Text that is not an int, such as a number too
		// long for one, shows the error message and saves nothing, so the user stays here.
		try
		{
		// Fields prefilled by onCreate are non-empty, so the saved values are parsed and written
		// again unchanged unless the user edits them.
		if (etHeightSave.getText().toString().length() != 0)
		{
			altezza = Integer.parseInt((etHeightSave.getText().toString()));
		}
		
		if (etWeightSave.getText().toString().length() != 0)
		{
			peso = Integer.parseInt((etWeightSave.getText().toString()));
		}
		
		if (etAgeSave.getText().toString().length() != 0)
		{
			età = Integer.parseInt((etAgeSave.getText().toString()));
		}
		
		if (etCrfMiddleSave.getText().toString().length() != 0)
		{
			vita = Integer.parseInt((etCrfMiddleSave.getText().toString()));
		}
		
		if (etCrfNeckSave.getText().toString().length() != 0)
		{
			collo = Integer.parseInt((etCrfNeckSave.getText().toString()));
		}
		
		if (etCrfHipSave.getText().toString().length() != 0)
		{
			fianchi = Integer.parseInt((etCrfHipSave.getText().toString()));
		}
		
		if (etQuadricepsSave.getText().toString().length() != 0)
		{
			quadricipite = Integer.parseInt((etQuadricepsSave.getText().toString()));
		}
		
		if (etTricepsSave.getText().toString().length() != 0)
		{
			tricipite = Integer.parseInt((etTricepsSave.getText().toString()));
		}
		
		if (etChestSave.getText().toString().length() != 0)
		{
			petto = Integer.parseInt((etChestSave.getText().toString()));
		}
		
		if (etAbdomenSave.getText().toString().length() != 0)
		{
			addome = Integer.parseInt((etAbdomenSave.getText().toString()));
		}
		
		if (etShoulderBladeSave.getText().toString().length() != 0)
		{
			scapola = Integer.parseInt((etShoulderBladeSave.getText().toString()));
		}
		
		if (etIliacSave.getText().toString().length() != 0)
		{
			iliaca = Integer.parseInt((etIliacSave.getText().toString()));
		}
		}
		catch (NumberFormatException e)
		{
			// Values parsed before the bad field stay in the working fields. A later save in this
			// instance still writes them, even if the user has emptied those fields by then.
			Toast.makeText(PersonalData.this, R.string.tvErrorMessage, Toast.LENGTH_LONG).show();
			return;
		}
		
		// write(int) stores only the low 8 bits, so a value survives the trip back through
		// onCreate only if it lies between 0 and 255. A height of 180 comes back as 180, while 300
		// comes back as 44. MODE_PRIVATE replaces each file's contents. All writes share one try
		// block, so an IOException stops the remaining writes: earlier files hold the new values
		// and later ones keep the old ones.
		try 
        {
			FileOutputStream alt = openFileOutput(altezzaNome, MODE_PRIVATE);
			alt.write(altezza);
			alt.close();
			
			FileOutputStream pes = openFileOutput(pesoNome, MODE_PRIVATE);
			pes.write(peso);
			pes.close();
			
			FileOutputStream ses = openFileOutput(sessoNome, MODE_PRIVATE);
			ses.write(sex);
			ses.close();
			
			FileOutputStream eta = openFileOutput(etàNome, MODE_PRIVATE);
			eta.write(età);
			eta.close();
			
			FileOutputStream vit = openFileOutput(vitaNome, MODE_PRIVATE);
			vit.write(vita);
			vit.close();
			
			FileOutputStream col = openFileOutput(colloNome, MODE_PRIVATE);
			col.write(collo);
			col.close();
			
			FileOutputStream fia = openFileOutput(fianchiNome, MODE_PRIVATE);
			fia.write(fianchi);
			fia.close();
			
			FileOutputStream qua = openFileOutput(quadricipiteNome, MODE_PRIVATE);
			qua.write(quadricipite);
			qua.close();
			
			FileOutputStream tri = openFileOutput(tricipiteNome, MODE_PRIVATE);
			tri.write(tricipite);
			tri.close();
			
			FileOutputStream pet = openFileOutput(pettoNome, MODE_PRIVATE);
			pet.write(petto);
			pet.close();
			
			FileOutputStream add = openFileOutput(addomeNome, MODE_PRIVATE);
			add.write(addome);
			add.close();
			
			FileOutputStream sca = openFileOutput(scapolaNome, MODE_PRIVATE);
			sca.write(scapola);
			sca.close();
			
			FileOutputStream ili = openFileOutput(iliacaNome, MODE_PRIVATE);
			ili.write(iliaca);
			ili.close();
		}
        catch (FileNotFoundException e) 
        {
		    e.printStackTrace();
		} 
        catch (IOException e)
        {
		    e.printStackTrace();
		}
		
		// Runs after the write block whatever happened there. A failed write is only printed, so
		// the user still sees the saved toast and moves on to Main.
		Toast.makeText(PersonalData.this, R.string.saved, Toast.LENGTH_LONG).show();
		
		// No finish() is called, so this activity stays on the back stack under Main.
		Intent intent = new Intent(PersonalData.this, Main.class);	
		startActivity(intent);
		
	}  // chiudo metodo btnSave_OnClick
	
}// chiudo Activity

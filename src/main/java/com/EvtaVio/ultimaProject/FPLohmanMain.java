package com.EvtaVio.ultimaProject;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Activity that estimates body fat from three measurements. On layouts that contain
 * fpLohmanMain_default, input and result are split across two fragments.
 */
public class FPLohmanMain extends FragmentActivity
{
	// variabili per i salvataggi
	private int sexSal, scapolaSal, tricipitiSal, addomeSal;

	// variabili per il calcolo del risultato
	double Triceps, Abdomen, ShoulderBlade, somma, d, result;

	// dichiaro l'oggetto radio button maschio Lohman
	RadioButton rbMaleFPL;

	// variabili per l'oggetto e.controls tipo EditText
	EditText etShoulderBlade, etTriceps, etAbdomen;

	// variabili per l'oggetto tvResultFPLohman
	TextView tvResultFPLohman;

	// dichiarati i 5 oggetti di tipo ImageView
	ImageView ivFatMan, ivFitMan, ivNormalMan, ivQuiteFatMan, ivThinMan;

	// dichiarato l'oggetto sex per il tipo di sesso utilizzato
	boolean sex;

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Rendo l'applicazione Full Screen
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// This must come after requestWindowFeature, because requesting a window feature once
		// content is set throws.
		setContentView(R.layout.activity_fplohman_main);

		// se il fragment è presente nel layout (tablet mode)
		if (findViewById(R.id.fpLohmanMain_default) != null)
		{
			// controllo lo stato del dispositivo prima della rotazione
			if ((savedInstanceState != null)
				&& savedInstanceState.getBoolean("is right visible", false))
			{
				// recupero il riferimento al fragment manager
				FragmentManager fm = getSupportFragmentManager();

				// modifico lo stato degli elementi nel fragment manager
				// The restored back stack already holds the entry with which Back returns to the
				// left pane.
				fm.beginTransaction()
				.hide(fm.findFragmentById(R.id.fpLohmanSX))
				.show(fm.findFragmentById(R.id.fpLohmanDX))
				.commit();
			}
			else
			{
				// On a fresh start, or if the right pane was hidden before rotation, only the left
				// pane is shown. This is not added to the back stack, so Back does not undo it.
				FragmentManager fm = getSupportFragmentManager();
				fm.beginTransaction()
				.hide(fm.findFragmentById(R.id.fpLohmanDX))
				.commit();
			}
		}

		// recupero i dati salvati nel file di sistema
		try
		{
		    // read() returns only the first byte, so a stored value comes back as 0 to 255, or -1
		    // if the file is empty. All four reads share one try block, so if "scapola" is
		    // missing the other three files are not read and stay 0.
		    FileInputStream fis = openFileInput("scapola");
		    scapolaSal = fis.read();
		    fis.close();

		    fis = openFileInput("tricipite");
		    tricipitiSal = fis.read();
		    fis.close();

		    fis = openFileInput("addome");
		    addomeSal = fis.read();
		    fis.close();

		    fis = openFileInput("sesso");
		    sexSal = fis.read();
		    fis.close();

		}
		catch (FileNotFoundException e)
		{
			// On first run the files do not exist yet, so the values stay 0 and the inputs stay
			// empty.
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		// istanzio i riferimenti ai 3 e.controls
		EditText etShoulderBlade = (EditText)findViewById(R.id.etShoulderBlade);
		// These locals shadow the fields of the same name; the fields are not assigned here.
		EditText etTriceps = (EditText)findViewById(R.id.etTriceps);
		EditText etAbdomen = (EditText)findViewById(R.id.etAbdomenFPL);

		// istanzio il riferimento all'e.control maschio Lohman
		RadioButton rbMaleFPL =  (RadioButton) findViewById(R.id.rbMaleFPL);

		// se il sexSal è uguale a 1, rbMaleFPL si auto checka
		if(sexSal == 1){
			rbMaleFPL.setChecked(true);}

		// stampo i valori salvati nel file di sistema nei corrispettivi e.control
		if(scapolaSal != 0)
			etShoulderBlade.setText(Integer.toString(scapolaSal));
		// Zero means nothing was saved, so a saved 0 leaves the field empty.
		if(tricipitiSal != 0)
			etTriceps.setText(Integer.toString(tricipitiSal));
		if(addomeSal != 0)
			etAbdomen.setText(Integer.toString(addomeSal));
	}

	// gestisco i dati imputati nel RadioButton
	public void rbSex_OnClick(View v)
	{
		//istanzio l'oggetto maschio Lohman
		RadioButton rbMaleFPL = (RadioButton) findViewById(R.id.rbMaleFPL);
		// Only a checked male button sets sex, and nothing here sets it back to false.
		if(rbMaleFPL.isChecked() == true)
		{
			sex = true;
			// mostra conferma di selezione del sesso nel tipo di formula usato
			Toast.makeText(this, R.string.hai_selezionato_maschio, Toast.LENGTH_SHORT).show();
		}
	}

	// gestiscono l'evento sull'ImageView Home
	public void ivHome_OnClick(View v)
	{
		// Main is started on top of this activity without finishing it.
		startActivity(new Intent(this, Main.class));
	}

	// gestisco l'evento sull'ImageView del menu
	public void ivMenu_OnClick(View v)
	{
		 openOptionsMenu();
	}

	// gestisce gli eventi legati al pulsante Clear
	public void btnClear_OnClick(View v)
	{
		// ripulisco i campi di testo
		EditText etShoulderBlade = (EditText)findViewById(R.id.etShoulderBlade);
		EditText etTriceps = (EditText)findViewById(R.id.etTriceps);
		EditText etAbdomen = (EditText)findViewById(R.id.etAbdomenFPL);
		// Only the inputs are cleared; the last result text and image stay as they were.
		etShoulderBlade.setText("");
		etTriceps.setText("");
		etAbdomen.setText("");
	}

	// gestisco gli eventi legati al calcolo del risultato
	public void btnResultFPLohman_OnClick(View v)
	{
		//se il fragment è presente nel layout (tablet mode) lo attivo
		if (findViewById(R.id.fpLohmanMain_default) != null)
		{
			// The swap to the result pane goes on the back stack, so Back returns to the input
			// pane.
			FragmentManager fm = getSupportFragmentManager();

			fm.beginTransaction()
			.hide(fm.findFragmentById(R.id.fpLohmanSX))
			.show(fm.findFragmentById(R.id.fpLohmanDX))
			.addToBackStack(null)
			.commit();
		}

		// istanzio i riferimenti ai 3 e.controls e alla text view
		EditText etShoulderBlade = (EditText)findViewById(R.id.etShoulderBlade);
		EditText etTriceps = (EditText)findViewById(R.id.etTriceps);
		EditText etAbdomen = (EditText)findViewById(R.id.etAbdomenFPL);
		TextView tvResultFPLohman = (TextView)findViewById(R.id.tvResultFPLohman);

		// istanzio i riferimenti alle 5 ImageView
		ImageView ivFitMan = (ImageView) findViewById(R.id.ivFitMan);
		ImageView ivThinMan = (ImageView) findViewById(R.id.ivThinMan);
		ImageView ivQuiteFatMan = (ImageView) findViewById(R.id.ivQuiteFatMan);
		ImageView ivNormalMan = (ImageView) findViewById(R.id.ivNormalMan);
		ImageView ivFatMan = (ImageView) findViewById(R.id.ivFatMan);

		// Text that is not a number, such as a lone point, ends the parsing with a 0, which shows
		// the error message below as an empty field does.
		try {
		//setto empty == 0 la stringa di controllo
		if(etShoulderBlade.getText().toString().length() == 0 )
			ShoulderBlade = 0;
		// altrimenti, ShoulderBlade == stringa immessa dall'utente
		else
			ShoulderBlade = Double.parseDouble(etShoulderBlade.getText().toString() );

		//setto empty == 0 la stringa di controllo
		if( etTriceps.getText().toString().length() == 0 )
			Triceps = 0;
		// altrimenti, Triceps == stringa immessa dall'utente
		else
			Triceps = Double.parseDouble(etTriceps.getText().toString() );

		//setto empty == 0 la stringa di controllo
		if(etAbdomen.getText().toString().length() == 0 )
			Abdomen = 0;
		// altrimenti, Abdomen == stringa immessa dall'utente
		else
			Abdomen = Double.parseDouble(etAbdomen.getText().toString() );
		} catch (NumberFormatException e) {
			Abdomen = 0;
		}

		//se una delle 3 stringhe immesse dall'utente in 'etShoulderBlade, etTriceps, etAbdomen' è = 0,
		//stampo in 'tvResultFPLohman' messaggio di avviso
		if(ShoulderBlade == 0 || Triceps == 0 || Abdomen == 0 )
		{
			// A zero counts the same as an empty field. Any zero measurement shows the error text
			// and hides all five images.
			tvResultFPLohman.setText(getResources().getString(R.string.tvErrorMessage));
			ivFitMan.setVisibility(View.INVISIBLE);
			ivThinMan.setVisibility(View.INVISIBLE);
			ivQuiteFatMan.setVisibility(View.INVISIBLE);
			ivNormalMan.setVisibility(View.INVISIBLE);
			ivFatMan.setVisibility(View.INVISIBLE);
		}
		else
		{
			// dichiarata la somma delle tre immissioni utente
			somma = (ShoulderBlade + Triceps + Abdomen);
			// dichiarata la densità corporea
			d = (1.0982 - 0.000815 * somma + 0.00000084 * somma * somma);

			// dichiarata la % massa grassa = ( 4.95 / dens. corp.) - 4.50 ) x 100

			// e * 10.0 equivale x10 e poi/10 permette di avere un v. decimale.
			result = ((int)(((495.0/d - 450.0)) * 10.0))/10.0 ;

			//-------------------------------------
			if( result < 5.0 )
			{
				// result arrives here truncated, not rounded, to one decimal. For example, a sum
				// of 60 gives d = 1.0982 - 0.0489 + 0.003024 = 1.052324, and 495/d - 450 = 20.387.
				// Times 10 and cast to int that is 203, so 20.3 is shown. The bands are half-open,
				// so exactly 5.0 goes to the next branch.
				tvResultFPLohman.setText(getString(R.string.fmResult) + result + "\n" + getString(R.string.commento1) );
				// collego l'immagine dell'uomo a seconda del risultato
				ivFitMan.setVisibility(View.INVISIBLE);
				ivThinMan.setVisibility(View.VISIBLE);
				ivQuiteFatMan.setVisibility(View.INVISIBLE);
				ivNormalMan.setVisibility(View.INVISIBLE);
				ivFatMan.setVisibility(View.INVISIBLE);
			}
			//-------------------------------------
			else if( result >= 5.0 && result < 13.0)
			{
				tvResultFPLohman.setText(getString(R.string.fmResult) + result + "\n" + getString(R.string.commento2) );
				// collego l'immagine dell'uomo a seconda del risultato
				ivFitMan.setVisibility(View.VISIBLE);
				ivThinMan.setVisibility(View.INVISIBLE);
				ivQuiteFatMan.setVisibility(View.INVISIBLE);
				ivNormalMan.setVisibility(View.INVISIBLE);
				ivFatMan.setVisibility(View.INVISIBLE);
			}
			//-------------------------------------
			else if( result >= 13.0 && result < 17.0)
			{
				tvResultFPLohman.setText(getString(R.string.fmResult) + result + "\n" + getString(R.string.commento3) );
				// collego l'immagine dell'uomo a seconda del risultato
				ivFitMan.setVisibility(View.INVISIBLE);
				ivThinMan.setVisibility(View.INVISIBLE);
				ivQuiteFatMan.setVisibility(View.INVISIBLE);
				// The 13 to 17 band shows ivNormalMan and 17 to 25 shows ivQuiteFatMan. Every
				// branch sets all five images, so exactly one is visible.
				ivNormalMan.setVisibility(View.VISIBLE);
				ivFatMan.setVisibility(View.INVISIBLE);
			}
			//-------------------------------------
			else if( result >= 17.0 && result < 25.0)
			{
				tvResultFPLohman.setText(getString(R.string.fmResult) + result + "\n" + getString(R.string.commento4) );
				// collego l'immagine dell'uomo a seconda del risultato
				ivFitMan.setVisibility(View.INVISIBLE);
				ivThinMan.setVisibility(View.INVISIBLE);
				ivQuiteFatMan.setVisibility(View.VISIBLE);
				ivNormalMan.setVisibility(View.INVISIBLE);
				ivFatMan.setVisibility(View.INVISIBLE);
			}
			//-------------------------------------
			else if( result >= 25.0)
			{
				tvResultFPLohman.setText(getString(R.string.fmResult) + result + "\n" + getString(R.string.commento5) );
				// collego l'immagine dell'uomo a seconda del risultato
				ivFitMan.setVisibility(View.INVISIBLE);
				ivThinMan.setVisibility(View.INVISIBLE);
				ivQuiteFatMan.setVisibility(View.INVISIBLE);
				ivNormalMan.setVisibility(View.INVISIBLE);
				ivFatMan.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.fplohman, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Handle item selection
	    switch (item.getItemId())
	    {
	        case R.id.action_settings:
	            // After starting PersonalData the call still falls through to super, whose result
	            // is returned.
	            startActivity(new Intent(this, PersonalData.class));
	            break;
	    }
	    return super.onOptionsItemSelected(item);
	}

	/**
	 *
	 * Notifica lo stato corrente del dispositivo, perchè possa essere
	 * salvato in caso di rotazione dello schermo
	 *
	 */
	@Override
	protected void onSaveInstanceState(final Bundle outState)
	{
	    // The key must match the one read in onCreate, which decides whether the right pane is
	    // shown again after rotation.
	    super.onSaveInstanceState(outState);
	    // imposto is right visible a true se il fragment destro è visibile
		outState.putBoolean("is right visible",
				!getSupportFragmentManager().findFragmentById(R.id.fpLohmanDX).isHidden());
	}


}

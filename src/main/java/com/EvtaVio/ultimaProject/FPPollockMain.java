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
 * Skinfold body-fat screen. Men are scored from chest, quadriceps and abdomen, women from triceps,
 * iliac and abdomen, and both need age. The layout holding fpPollockMain_default shows one pane at
 * a time; otherwise both panes show together.
 */
public class FPPollockMain extends FragmentActivity {
	
	ImageView ivFatMan, ivNormalMan, ivQuiteFatMan, ivThinMan, ivFitMan;
	RadioButton rbMaleFPP;
	boolean sex;
	double Age, Abdomen, Chest, Iliac, Quadriceps, Triceps;
	double d, result, somma;
	
	EditText etAge, etAbdomen, etChest, etIliac, etQuadriceps, etTricepsFPP;
	
	//Personal Data
	private int pettoSal, quadricipiteSal, addomeSal, etàSal, tricipiteSal, iliacaSal;
	private int sexSal; //Male 1, Female 0
	
	@Override
	// Si effettua un recupero dei dati salvati in precedenza con openFileInput.
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       
        // This must run before setContentView. Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        setContentView(R.layout.activity_fppollock_main);
        
        //Stiamo usando l'activity in modalità double pane?
        if(findViewById(R.id.fpPollockMain_default)!=null){
        //Se stiamo riutilizzando questa Activity allora il FragmentManager
        //ricreerà tutti i fragment. Dobbiamo realizzare una logica
        //per mostrare e nascondere i fragment.
        //1) Se stiamo parlando di una schermta grande la x-fragment è
        //sempre visibile.
        //2) Sul cellulare l'utente passa al fragment destro
        //premendo il pulsante del risultato.
        //3) In caso di rotazione conviene usare un oggetto Bundle settando
        //a true un valore booleano.
        //4) Se non c'è nessun savedInstanceState allora si prepara
        //la detail view in attesa di una selezione utente
        if((savedInstanceState!=null)
        && (savedInstanceState.getBoolean("is right visible", false))){
        	// The result pane was visible before the rebuild, so bring it back. The restored back
        	// stack already holds the entry with which Back returns to the input pane.
        	FragmentManager fm = getSupportFragmentManager();
			fm.beginTransaction()
			.hide(fm.findFragmentById(R.id.fpPollockSX))
			.show(fm.findFragmentById(R.id.fpPollockDX))
			.commit();
        }else{
        	// On a fresh start only the input pane shows. This is not on the back stack, so Back
        	// leaves the activity instead of undoing it.
        	FragmentManager fm = getSupportFragmentManager();
			fm.beginTransaction()
			.hide(fm.findFragmentById(R.id.fpPollockDX))
			.commit();
        }
       }
        
        
        
        //Se un file manca, i successivi non vengono letti
        try{
    		// Each file holds a single byte. read() gives 0 to 255, so larger values cannot come
    		// back intact. An empty file gives -1, which is not 0 and would be shown below.
    		FileInputStream fis = openFileInput("quadricipite");
    		quadricipiteSal = fis.read();
    		fis.close();
    		
    		fis = openFileInput("petto");
    		pettoSal = fis.read();
    		fis.close();
    		
    		fis = openFileInput("addome");
    		addomeSal = fis.read();
    		fis.close();
    		
    		fis = openFileInput("età");
    		etàSal = fis.read();
    		fis.close();
    		
    		fis = openFileInput("sesso");
    		sexSal = fis.read();
    		fis.close();
    		
    		fis = openFileInput("tricipite");
    		tricipiteSal = fis.read();
    		fis.close();
    		
    		fis = openFileInput("iliaca");
    		iliacaSal = fis.read();
    		fis.close();
    	}catch(FileNotFoundException FNFe){
    		// Values not read keep their default of 0, which the code below treats as nothing
    		// saved.
    		FNFe.printStackTrace();
    	}catch (IOException e) {
    		e.printStackTrace();
    	}
    	
    	//Traccio un collegamento tra le codifiche XML delle view e quelle definite a livello di codice Java
		EditText etChest = (EditText) findViewById(R.id.etChest);
		// These are locals, and the same-named fields are not assigned here.
		EditText etQuadriceps = (EditText) findViewById(R.id.etQuadriceps);
		EditText etTricepsFPP = (EditText) findViewById(R.id.etTricepsFPP);
		EditText etIliac = (EditText) findViewById(R.id.etIliac);
		EditText etAbdomen = (EditText) findViewById(R.id.etAbdomenFPP);
		EditText etAge = (EditText) findViewById(R.id.etAge);
		RadioButton rbMaleFPP = (RadioButton) findViewById(R.id.rbMaleFPP);
		RadioButton rbFemaleFPP = (RadioButton) findViewById(R.id.rbFemaleFPP);
		
    	// 1 selects male and 0 selects female. A missing file leaves sexSal at 0, so female is
    	// preselected. Any other value checks neither button.
    	if(sexSal == 1){
    		rbMaleFPP.setChecked(true);
    	}
    	if(sexSal == 0){
    		rbFemaleFPP.setChecked(true);
    	}
		// Zero means no saved value, so the field is left empty rather than showing "0".
		if(pettoSal != 0){
	    	etChest.setText(Integer.toString(pettoSal));
    	}
    	if(quadricipiteSal != 0){
    		etQuadriceps.setText(Integer.toString(quadricipiteSal));
    	}
    	if(tricipiteSal != 0){
	    	etTricepsFPP.setText(Integer.toString(tricipiteSal));
    	}
    	if(iliacaSal != 0){
	    	etIliac.setText(Integer.toString(iliacaSal));
    	}
    	if(addomeSal != 0){
	    	etAbdomen.setText(Integer.toString(addomeSal));
    	}
    	if(etàSal != 0){
	    	etAge.setText(Integer.toString(etàSal));
    	}
		// Show only the fields the selected formula uses. INVISIBLE keeps their space in the
		// layout, so nothing shifts when the sex changes.
		if( rbMaleFPP.isChecked() ){
			etIliac.setVisibility(View.INVISIBLE);
			etTricepsFPP.setVisibility(View.INVISIBLE);
			etQuadriceps.setVisibility(View.VISIBLE);
			etChest.setVisibility(View.VISIBLE);
		}else{
			etQuadriceps.setVisibility(View.INVISIBLE);
			etChest.setVisibility(View.INVISIBLE);
			etIliac.setVisibility(View.VISIBLE);
			etTricepsFPP.setVisibility(View.VISIBLE);
		}
    }
    
    /**
     * Called from the radio buttons. Hidden fields keep their text, and the result handler simply
     * ignores the other sex's fields.
     */
    public void rbSex_OnClick(View view) {
    	//Prendiamo un riferimento a tutti i composenti del nostro Activity
		RadioButton rbFemaleFPP = (RadioButton) findViewById(R.id.rbFemaleFPP);
		RadioButton rbMaleFPP = (RadioButton) findViewById(R.id.rbMaleFPP);
		EditText etChest = (EditText) findViewById(R.id.etChest);
		EditText etQuadriceps = (EditText) findViewById(R.id.etQuadriceps);
		EditText etTricepsFPP = (EditText) findViewById(R.id.etTricepsFPP);
		EditText etIliac = (EditText) findViewById(R.id.etIliac);
		
		if(rbMaleFPP.isChecked()){
			sex=true;
			Toast.makeText(this, R.string.hai_selezionato_maschio, Toast.LENGTH_SHORT).show(); 
			etQuadriceps.setVisibility(View.VISIBLE);
			etChest.setVisibility(View.VISIBLE);
			etIliac.setVisibility(View.INVISIBLE);
			etTricepsFPP.setVisibility(View.INVISIBLE);
		}else if(rbFemaleFPP.isChecked()){
			sex=false;
			Toast.makeText(this, R.string.hai_selezionato_femmina, Toast.LENGTH_SHORT).show(); 
			etQuadriceps.setVisibility(View.INVISIBLE);
			etChest.setVisibility(View.INVISIBLE);
			etIliac.setVisibility(View.VISIBLE);
			etTricepsFPP.setVisibility(View.VISIBLE);
		}
	}
    
    /**
     * Starts a new Main activity rather than finishing this one.
     */
    public void ivHome_OnClick(View view){
		Intent intent_1 = new Intent(this, Main.class);
		startActivity(intent_1);
	}
	
	public void ivMenu_OnClick(View view){
		openOptionsMenu();
	}
    
    /**
     * Clears all six fields, hidden ones included, and leaves the sex selection as it is.
     */
    public void btnClear_OnClick(View view){
		//Prendiamo un riferimento a tutti i composenti del nostro Activity
		EditText etChest = (EditText) findViewById(R.id.etChest);
		EditText etQuadriceps = (EditText) findViewById(R.id.etQuadriceps);
		EditText etAbdomen = (EditText) findViewById(R.id.etAbdomenFPP);
		EditText etAge = (EditText) findViewById(R.id.etAge);
		EditText etTricepsFPP = (EditText) findViewById(R.id.etTricepsFPP);
		EditText etIliac = (EditText) findViewById(R.id.etIliac);
		
		etChest.setText("");
		etQuadriceps.setText("");
		etAbdomen.setText("");
		etAge.setText("");
		etIliac.setText("");
		etTricepsFPP.setText("");
    }
	
	/**
	 * In single-pane mode, switch to the result pane before computing. The result views are looked
	 * up by id, so they are written even while they are being shown.
	 */
	public void btnResultFPPollock_OnClick(View view){
		
		if(findViewById(R.id.fpPollockMain_default)!=null){
			        	FragmentManager fm = getSupportFragmentManager();
						fm.beginTransaction()
						.hide(fm.findFragmentById(R.id.fpPollockSX))
						.show(fm.findFragmentById(R.id.fpPollockDX))
						.addToBackStack(null)
						.commit();
		}
			        
		//Prendiamo un riferimento a tutti i composenti del nostro Activity
		EditText etChest = (EditText) findViewById(R.id.etChest);
		EditText etQuadriceps = (EditText) findViewById(R.id.etQuadriceps);
		EditText etTricepsFPP = (EditText) findViewById(R.id.etTricepsFPP);
		EditText etIliac = (EditText) findViewById(R.id.etIliac);
		EditText etAbdomen = (EditText) findViewById(R.id.etAbdomenFPP);
		EditText etAge = (EditText) findViewById(R.id.etAge);
		TextView tvResultFPPollock = (TextView) findViewById(R.id.tvResultFPPollock);
		ImageView ivFitMan = (ImageView) findViewById(R.id.ivFitMan);
		ImageView ivThinMan = (ImageView) findViewById(R.id.ivThinMan);
		ImageView ivQuiteFatMan = (ImageView) findViewById(R.id.ivQuiteFatMan);
		ImageView ivNormalMan = (ImageView) findViewById(R.id.ivNormalMan);
		ImageView ivFatMan = (ImageView) findViewById(R.id.ivFatMan);
		RadioButton rbFemaleFPP = (RadioButton) findViewById(R.id.rbFemaleFPP);
		RadioButton rbMaleFPP = (RadioButton) findViewById(R.id.rbMaleFPP);
		
		// If neither button is checked, sex keeps its last value, which starts as false (female).
		if(rbMaleFPP.isChecked()){
			sex= true;
		}
		if(rbFemaleFPP.isChecked()){
			sex= false;
		}
		
		//Gestione nel caso sia un caso di campo vuoto
		// Text that is not a number, such as a lone point, counts as an empty field too.
		if(etChest.getText().toString().length() == 0){
			Chest=0;
		}else try{
			Chest =Double.parseDouble(etChest.getText().toString());
		}catch(NumberFormatException e){
			Chest=0;
		}
		
		if(etQuadriceps.getText().toString().length() == 0){
			Quadriceps=0;
		}else try{
			Quadriceps=Double.parseDouble(etQuadriceps.getText().toString());
		}catch(NumberFormatException e){
			Quadriceps=0;
		}

		if(etTricepsFPP.getText().toString().length() == 0){
			Triceps=0;
		}else try{
			Triceps=Double.parseDouble(etTricepsFPP.getText().toString());
		}catch(NumberFormatException e){
			Triceps=0;
		}

		if(etIliac.getText().toString().length() == 0){
				Iliac=0;
			}else try{
				Iliac=Double.parseDouble(etIliac.getText().toString());
			}catch(NumberFormatException e){
				Iliac=0;
			}
		
		if(etAbdomen.getText().toString().length() == 0){
			Abdomen=0;
		}else try{
			Abdomen =Double.parseDouble(etAbdomen.getText().toString());
		}catch(NumberFormatException e){
			Abdomen=0;
		}
		
		if(etAge.getText().toString().length() == 0){
			Age=0;
		}else try{
			Age =Double.parseDouble(etAge.getText().toString());
		}catch(NumberFormatException e){
			Age=0;
		}

		//Inizio se il soggetto è uomo, estraggo il risultato dal calcolo delle pliche cutanee
		
		if(sex==true){
		// Any required value at 0 shows the error text, hides every image and stops. The
		// female-only fields play no part here.
		if(Chest == 0 ||  Quadriceps == 0 || Abdomen == 0 || Age == 0 ){
			tvResultFPPollock.setText(getResources().getString(R.string.tvErrorMessage));
			ivFitMan.setVisibility(View.INVISIBLE);
			ivThinMan.setVisibility(View.INVISIBLE);
			ivQuiteFatMan.setVisibility(View.INVISIBLE);
			ivNormalMan.setVisibility(View.INVISIBLE);
			ivFatMan.setVisibility(View.INVISIBLE);
			return;
		} else {
			somma = Chest + Quadriceps + Abdomen;			
			// Body density is quadratic in the skinfold sum, minus an age term. For example, a sum
			// of 60 and age 30 give d = 1.10938 - 0.049602 + 0.00576 - 0.007722 = 1.057816.
			d = 1.10938 - (0.0008267*somma) + (0.0000016*somma*somma) - (0.0002574*Age);
			// This converts density to percent fat: 495 / 1.057816 - 450 = 17.945.
			result = ((495 / d) - 450);
			// Truncates to one decimal rather than rounding, so 17.945 becomes 179 and then 17.9,
			// which falls in the 17 to 25 band.
			result = (int)(result * 10);
			result = result / 10;
			
			// The male bands are <5, 5–13, 13–17, 17–25 and ≥25, with each lower bound inclusive.
			// Exactly one image ends up visible.
			if (result<5){ //Thinman init
				tvResultFPPollock.setText(getString(R.string.fmResult)+result+"\n"+getString(R.string.commento1));
					ivFitMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.VISIBLE);
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
			} else if (result>=5 && result<13){ //Fitman init
				tvResultFPPollock.setText(getString(R.string.fmResult)+result+"\n"+getString(R.string.commento2));
					ivFitMan.setVisibility(View.VISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
			} else if (result>=13 && result<17){ //Normal init
				tvResultFPPollock.setText(getString(R.string.fmResult)+result+"\n"+getString(R.string.commento3));
					ivFitMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.VISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
			} else if (result>=17 && result<25){ //Qiuetfat init
				tvResultFPPollock.setText(getString(R.string.fmResult)+result+"\n"+getString(R.string.commento4));
					ivFitMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivQuiteFatMan.setVisibility(View.VISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
			} else if (result>=25){ //Fatman init
				tvResultFPPollock.setText(getString(R.string.fmResult)+result+"\n"+getString(R.string.commento5));
					ivFitMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.VISIBLE);
			}
		}
		}
		
		//Calcolo della sitazione tramite calcolo pliche cutanee per il sesso femminile
		
		if(sex==false){
			// Same handling for women, requiring triceps, iliac, abdomen and age.
			if( Triceps == 0 || Iliac == 0 || Abdomen == 0 || Age == 0 ){
				tvResultFPPollock.setText(getResources().getString(R.string.tvErrorMessage));
				ivFitMan.setVisibility(View.INVISIBLE);
				ivThinMan.setVisibility(View.INVISIBLE);
				ivQuiteFatMan.setVisibility(View.INVISIBLE);
				ivNormalMan.setVisibility(View.INVISIBLE);
				ivFatMan.setVisibility(View.INVISIBLE);
				return;
			} else {
				somma = Triceps + Iliac + Abdomen;			
				// With a sum of 60 and age 30, d = 1.0902369 - 0.056274 + 0.00936 - 0.007722 =
				// 1.0356009. That gives 495 / d - 450 = 27.98, which truncates to 27.9 in the 24.5
				// to 31 band.
				d = 1.0902369 - (0.0009379*somma) + (0.0000026*somma*somma) - (0.0002574*Age);
				result = ((495 / d) - 450);
				result = (int)(result * 10);
				result = result / 10;
				
				// The female bands are <13, 13–20.5, 20.5–24.5, 24.5–31 and ≥31. They reuse
				// commento1 to commento5 and the same images, so each message stands for a band
				// position, not a fixed percentage.
				if (result<13){ //Thin init
					tvResultFPPollock.setText(getString(R.string.fmResult)+result+"\n"+getString(R.string.commento1));
						ivFitMan.setVisibility(View.INVISIBLE);
						ivThinMan.setVisibility(View.VISIBLE);
						ivQuiteFatMan.setVisibility(View.INVISIBLE);
						ivNormalMan.setVisibility(View.INVISIBLE);
						ivFatMan.setVisibility(View.INVISIBLE);
				} else if (result>=13 && result<20.5){ //Fit init
					tvResultFPPollock.setText(getString(R.string.fmResult)+result+"\n"+getString(R.string.commento2));
						ivFitMan.setVisibility(View.VISIBLE);
						ivThinMan.setVisibility(View.INVISIBLE);
						ivQuiteFatMan.setVisibility(View.INVISIBLE);
						ivNormalMan.setVisibility(View.INVISIBLE);
						ivFatMan.setVisibility(View.INVISIBLE);
				} else if (result>=20.5 && result<24.5){ //Normal init
					tvResultFPPollock.setText(getString(R.string.fmResult)+result+"\n"+getString(R.string.commento3));
						ivFitMan.setVisibility(View.INVISIBLE);
						ivThinMan.setVisibility(View.INVISIBLE);
						ivQuiteFatMan.setVisibility(View.INVISIBLE);
						ivNormalMan.setVisibility(View.VISIBLE);
						ivFatMan.setVisibility(View.INVISIBLE);
				} else if (result>=24.5 && result<31){ //Qiuetfat init
					tvResultFPPollock.setText(getString(R.string.fmResult)+result+"\n"+getString(R.string.commento4));
						ivFitMan.setVisibility(View.INVISIBLE);
						ivThinMan.setVisibility(View.INVISIBLE);
						ivQuiteFatMan.setVisibility(View.VISIBLE);
						ivNormalMan.setVisibility(View.INVISIBLE);
						ivFatMan.setVisibility(View.INVISIBLE);
				} else if (result>=31){ //Fatman init
					tvResultFPPollock.setText(getString(R.string.fmResult)+result+"\n"+getString(R.string.commento5));
						ivFitMan.setVisibility(View.INVISIBLE);
						ivThinMan.setVisibility(View.INVISIBLE);
						ivQuiteFatMan.setVisibility(View.INVISIBLE);
						ivNormalMan.setVisibility(View.INVISIBLE);
						ivFatMan.setVisibility(View.VISIBLE);
				}
			}
			}
		
	}
    
    @Override
    //Utilizziamo un oggetto Bundle per salvare il boolean corrispondente
    //al detailFragment.
    protected void onSaveInstanceState(Bundle outState) {
    	super.onSaveInstanceState(outState);
    	// The key must match the one read in onCreate. It records whether the result pane is
    	// showing so a rebuild can restore it.
    	outState.putBoolean("is right visible", !getSupportFragmentManager()
    			.findFragmentById(R.id.fpPollockDX).isHidden());
    }


    //Questo codice prima di comparire sulla nostra Activity viene salvato
    //automaticamente all'interno della folder RES, con la possibilità di apportare
    //modifiche.
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.fppollock, menu);
        // Returning true makes the inflated menu show.
        return true;
    }
   
 //Parte del Listener clik che ci permette di rilevare quale elemento del
    //menu viene cliccato. Utilizza uno switch caso per determinare l'azione.
    public boolean onOptionsItemSelected(MenuItem item) {
    	// Only action_settings is handled. Every item, handled or not, still goes on to the
    	// superclass, and its result is returned.
    	switch(item.getItemId()){
    	case R.id.action_settings:
        Intent personalData = new Intent(FPPollockMain.this, PersonalData.class);
        startActivity(personalData);
    	}
    	return super.onOptionsItemSelected(item);
    }

}

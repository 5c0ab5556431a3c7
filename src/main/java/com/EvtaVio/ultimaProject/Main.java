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
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Entry screen with a list on the left and a detail pane with a single launch button on the right.
 * The layout holding main_default shows one pane at a time.
 */
public class Main extends FragmentActivity implements LeftFrag.LeftFragListener{


	ImageView btnOldBmi;
	ImageView btnNewBmi;
	ImageView btnFM;
	ImageView btnFPLohman;
	ImageView btnFPPollock;
	TextView tvTitleDetail;
	
	/**
	 * In single-pane mode this returns to the list. It goes on the back stack, so Back shows the
	 * detail pane again.
	 */
	public void ivHome_OnClick(View view){
		if(findViewById(R.id.main_default)!=null){
        	FragmentManager fm = getSupportFragmentManager();
			fm.beginTransaction()
			.hide(fm.findFragmentById(R.id.rightFrag))
			.show(fm.findFragmentById(R.id.leftFrag))
			.addToBackStack(null)
			.commit();
		}
	}
	
	public void ivMenu_OnClick(View view){
		openOptionsMenu();
	}
	
	public void goToOldBmi_OnClick(View view){
		Intent oldBmi = new Intent(this, OldBmiMain.class);
		startActivity(oldBmi);
	}
	
	public void goToNewBmi_OnClick(View view){
		Intent newBmi = new Intent(this, NewBmiMain.class);
		startActivity(newBmi);
	}
	
	public void goToFM_OnClick(View view){
		Intent FM = new Intent(this, FMMain.class);
		startActivity(FM);
	}
	
	public void goToFPLohman_OnClick(View view){
		Intent FPLohman = new Intent(this, FPLohmanMain.class);
		startActivity(FPLohman);
	}
	
	public void goToFPPollock_OnClick(View view){
		Intent FPPollock = new Intent(this, FPPollockMain.class);
		startActivity(FPPollock);
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
        
        // This must come before setContentView, for the same reason as in the other activities.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        setContentView(R.layout.activity_main);
        
        //Stiamo usando l'activity in modalità double pane?
        if(findViewById(R.id.main_default)!=null){
        //Se stiamo riutilizzando questa Activity allora il FragmentManager
        //ricreerà tutti i fragment. Dobbiamo realizzare una logica
        //per mostrare e nascondere i fragment.
        //1) Se stiamo parlando di una schermta grande la x-fragment è
        //sempre visibile.
        //2) Sul cellulare l'utente può passare da un fragment all'altro
        //selezionando un indice del menu a sinistra.
        //3) In caso di rotazione conviene usare un oggetto Bundle settando
        //a true un valore booleano.
        //4) Se non c'è nessun savedInstanceState allora si prepara
        //la detail view in attesa di una selezione utente
        if((savedInstanceState!=null)
        && (savedInstanceState.getBoolean("is right visible", false))){
        	// Restore the detail pane if it was showing before the rebuild. The restored back stack
        	// already holds the entry that returns Back to the list.
        	FragmentManager fm = getSupportFragmentManager();
			fm.beginTransaction()
			.hide(fm.findFragmentById(R.id.leftFrag))
			.show(fm.findFragmentById(R.id.rightFrag))
			.commit();
        }else{
        	// A fresh start shows only the list. This is not on the back stack.
        	FragmentManager fm = getSupportFragmentManager();
			fm.beginTransaction()
			.hide(fm.findFragmentById(R.id.rightFrag))
			.commit();
        }
       }
    }
	
    //Implementazione di un binding in remoto con il nostro LeftFragment
	//dalla nostra activiy.
	//L'activity richiede l'implementazione dell'interfaccia
	//onIndexSelected(int position).
	
	public void onIndexSelected(int position) {
	
	// These are locals looked up on each selection, and the same-named fields are not assigned.
	ImageView btnOldBmi = (ImageView) findViewById(R.id.goToOldBmi);
	final ImageView btnNewBmi = (ImageView) findViewById(R.id.goToNewBmi);
	final ImageView btnFM = (ImageView) findViewById(R.id.goToFM);
	final ImageView btnFPLohman = (ImageView) findViewById(R.id.goToFPLohman);
	final ImageView btnFPPollock = (ImageView) findViewById(R.id.goToFPPollock);
	TextView tvTitleDetail = (TextView) findViewById(R.id.tvTitleDetail);
	
	// In single-pane mode, switch to the detail pane before filling it.
	if(findViewById(R.id.main_default)!=null){
    	FragmentManager fm = getSupportFragmentManager();
		fm.beginTransaction()
		.hide(fm.findFragmentById(R.id.leftFrag))
		.show(fm.findFragmentById(R.id.rightFrag))
		.addToBackStack(null)
		.commit();
	}
	
	
	//Prendiamo un riferimento alle options
	final String[] indicesDescription = 
			getResources().getStringArray(R.array.indicesDescription);
	//...e alla nostra detailsTextView
	TextView tvDetail = (TextView) findViewById(R.id.tvDetail);
	//Recuperiamo la descrizione dell'elemento selezionato nell'indiceLayout
	//e mostriamo l'elemento desiderato.
	tvDetail.setText(indicesDescription[position]);
		// Exactly one launch button is made visible per index, along with the matching title. A
		// position outside 0 to 4 changes only the description, so the buttons and title keep
		// their previous state.
		switch(position) {
		case 0:
			btnOldBmi.setVisibility(View.VISIBLE);
			btnNewBmi.setVisibility(View.INVISIBLE);
			btnFM.setVisibility(View.INVISIBLE);
			btnFPLohman.setVisibility(View.INVISIBLE);
			btnFPPollock.setVisibility(View.INVISIBLE);
			tvTitleDetail.setText(getString(R.string.titleFragOBmi));
			break;
		case 1:
			btnOldBmi.setVisibility(View.INVISIBLE);
			btnNewBmi.setVisibility(View.VISIBLE);
			btnFM.setVisibility(View.INVISIBLE);
			btnFPLohman.setVisibility(View.INVISIBLE);
			btnFPPollock.setVisibility(View.INVISIBLE);
			tvTitleDetail.setText(getString(R.string.titleFragNBmi));
			break;
		case 2:
			btnOldBmi.setVisibility(View.INVISIBLE);
			btnNewBmi.setVisibility(View.INVISIBLE);
			btnFM.setVisibility(View.VISIBLE);
			btnFPLohman.setVisibility(View.INVISIBLE);
			btnFPPollock.setVisibility(View.INVISIBLE);
			tvTitleDetail.setText(getString(R.string.titleFragFM));
			break;
		case 3:
			btnOldBmi.setVisibility(View.INVISIBLE);
			btnNewBmi.setVisibility(View.INVISIBLE);
			btnFM.setVisibility(View.INVISIBLE);
			btnFPLohman.setVisibility(View.VISIBLE);
			btnFPPollock.setVisibility(View.INVISIBLE);
			tvTitleDetail.setText(getString(R.string.titleFragFPLohman));
			break;
		case 4:
			btnOldBmi.setVisibility(View.INVISIBLE);
			btnNewBmi.setVisibility(View.INVISIBLE);
			btnFM.setVisibility(View.INVISIBLE);
			btnFPLohman.setVisibility(View.INVISIBLE);
			btnFPPollock.setVisibility(View.VISIBLE);
			tvTitleDetail.setText(getString(R.string.titleFragFPPollock));
			break;
		}
	}
	
    //Utilizziamo un oggetto Bundle per salvare il boolean corrispondente
    //al detailFragment.
    protected void onSaveInstanceState(Bundle outState) {
    	super.onSaveInstanceState(outState);
    	// The key is shared with onCreate and records whether the detail pane is visible.
    	outState.putBoolean("is right visible", !getSupportFragmentManager()
    			.findFragmentById(R.id.rightFrag).isHidden());
    }
	
	
	//Questo codice prima di comparire sulla nostra Activity viene salvato
    //automaticamente all'interno della folder RES, con la possibilità di apportare
    //modifiche.
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    
 //Parte del Listener clik che ci permette di rilevare quale elemento del
    //menu viene cliccato. Utilizza uno switch caso per determinare l'azione.
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only action_settings opens another screen. Every item still reaches the superclass,
        // whose result is returned.
        switch(item.getItemId()){
        case R.id.action_settings:
        Intent personalData = new Intent(Main.this, PersonalData.class);
        startActivity(personalData);
        }
        return super.onOptionsItemSelected(item);
    }
	
}

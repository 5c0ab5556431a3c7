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
 * Fat-mass screen. It reads waist, hip, neck, height and sex, computes a percentage, and shows one
 * of five figure images with a matching comment.
 */
public class FMMain extends FragmentActivity {
	double 	CrfMiddle;
		double		HeightFM, CrfNeck, CrfHip;
		EditText 	etCrfMiddle, etHeightFM, etCrfNeck, etCrfHip;
		boolean 	sex;
		RadioButton rbFemaleFM, rbMaleFM;
		Double		result;
		TextView 	tvResultFMDX;
		ImageView 	ivFitMan, ivThinMan, ivQuiteFatMan, ivNormalMan, ivFatMan;

		private int  vitaSal, altezzaSal, fianchiSal, sexSal, colloSal;
		@Override
		protected void onCreate(Bundle savedInstanceState) {
		    super.onCreate(savedInstanceState);
		    // requestWindowFeature has to run before setContentView, otherwise the platform
		    // throws.
		    requestWindowFeature(Window.FEATURE_NO_TITLE);	// to hide the application title bar
		    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		    
		    setContentView(R.layout.activity_fmmain);
		    
		    /* hide or show the fragments */
		    if (findViewById(R.id.fmMain_default)!=null){
	    			// Only the single-pane layout contains fmMain_default, and there only one
	    			// fragment is shown at a time. The key must match the one written in
	    			// onSaveInstanceState.
	    			if (  savedInstanceState!=null && savedInstanceState.getBoolean("is right visible", false ) ){
	    				FragmentManager fm = getSupportFragmentManager();
	    				// The restored back stack already holds the entry that lets Back return from
	    				// the result pane to the input pane.
	    				fm.beginTransaction().hide(fm.findFragmentById(R.id.fmSx  )  ).show( fm.findFragmentById(R.id.fmDx)).commit();
	    				
	    			}else{
	    				FragmentManager fm = getSupportFragmentManager();
	    				// On a first start, or when the input pane was showing, only the input
	    				// pane is left visible.
	    				fm.beginTransaction().hide(fm.findFragmentById(R.id.fmDx  )  ).commit();
	    				
	    			}	
			} // end of if that checks whether the single-pane container is present
		    
			try {
				// Each file holds one byte, so read() gives 0 to 255, or -1 for an empty file. A
				// missing file throws and skips every later read, so those values stay 0.
				FileInputStream  fis = openFileInput( "altezza" ) ;
				altezzaSal=fis.read();
				fis.close();
				FileInputStream fis1 = openFileInput( "fianchi" ) ;
				fianchiSal=fis1.read();
				fis1.close();
				FileInputStream fis2 = openFileInput( "vita" ) ;
				vitaSal=fis2.read();
				fis2.close();
				FileInputStream fis3 = openFileInput( "sesso" ) ;
				sexSal=fis3.read();
				fis3.close();
				FileInputStream fis4 = openFileInput( "collo" ) ;
				colloSal=fis4.read();
				fis4.close();
			}
			catch (FileNotFoundException e)     
			{
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			EditText etCrfMiddle	 	= (EditText) findViewById(R.id.etCrfMiddle);
			EditText etHeightFM	 	= (EditText) findViewById(R.id.etHeightFM);
			EditText etCrfHip	 	= (EditText) findViewById(R.id.etCrfHip);
			EditText etCrfNeck		= (EditText) findViewById(R.id.etCrfNeck);
			// With no saved file sexSal stays 0, so female is preselected. Values other than 0 or
			// 1 check neither button. A saved 0 leaves its field empty.
			RadioButton rbFemaleFM		= (RadioButton) findViewById(R.id.rbFemaleFM);
			RadioButton rbMaleFM 		= (RadioButton) findViewById(R.id.rbMaleFM);
			
			/* controllo se il sesso salvato corrisponde alla femmina */
			if (sexSal==0) rbFemaleFM.setChecked(true);
			/* controllo se il sesso salvato corrisponde al maschio */
			if (sexSal==1) rbMaleFM.setChecked(true);
			/* controllo se il valore salvato per la vita non sia 0 */
			if (vitaSal!=0) etCrfMiddle.setText(Integer.toString(vitaSal));
			/* controllo se il valore salvato per l'altezza non sia 0 */
			if (altezzaSal!=0) etHeightFM.setText(Integer.toString(altezzaSal));
			/* controllo se il valore salvato per i fianchi non sia 0 */
			if (fianchiSal!=0) etCrfHip.setText(Integer.toString(fianchiSal));
			/* controllo se il valore salvato per il collo non sia 0 */
			if (colloSal!=0) etCrfNeck.setText(Integer.toString(colloSal));
			
	} // onCreate ends here
		
	public void ivHome_OnClick(View v){
			Intent i = new Intent(this, Main.class);
			startActivity(i);
	}
	public void ivMenu_OnClick(View v){
			openOptionsMenu();
	}	
	/**
	 * Here true means male. This is the same flag btnResultFM_OnClick uses to pick the formula.
	 */
	public void rbSex_OnClick(View v){
		    RadioButton rbFemaleFM	= (RadioButton) findViewById(R.id.rbFemaleFM);
		    RadioButton rbMaleFM 	= (RadioButton) findViewById(R.id.rbMaleFM);
		
			if ( rbMaleFM.isChecked() ){
				sex=true;
				Toast.makeText(this,R.string.hai_selezionato_maschio, Toast.LENGTH_SHORT).show();
			}else if ( rbFemaleFM.isChecked()){
				sex=false;
				Toast.makeText(this, R.string.hai_selezionato_femmina, Toast.LENGTH_SHORT).show();
			}	
	}
	/**
	 * Only the four text fields are cleared. The sex choice, the result text and the figures are
	 * left unchanged.
	 */
	public void btnClear_OnClick(View v){
			EditText etCrfMiddle = (EditText) findViewById(R.id.etCrfMiddle);		
			EditText etHeightFM	= (EditText) findViewById(R.id.etHeightFM);
			EditText etCrfHip	= (EditText) findViewById(R.id.etCrfHip);
			EditText etCrfNeck	= (EditText) findViewById(R.id.etCrfNeck);
		    
			etCrfMiddle.setText("");
			etHeightFM.setText("");
			etCrfHip.setText("");
			etCrfNeck.setText("");
	}	
	/**
	 * Parses the inputs, computes the percentage, and shows exactly one figure, or the error
	 * message with all figures hidden.
	 */
	public void btnResultFM_OnClick(View v){
		    
	    /* hide or show the fragments */
			if (findViewById(R.id.fmMain_default)!=null){
	    					// In single-pane mode the result pane replaces the input pane, the
	    					// same switch onCreate makes from saved state.
	    					FragmentManager fm = getSupportFragmentManager();
	    					fm.beginTransaction().hide(fm.findFragmentById(R.id.fmSx  )  ).show( fm.findFragmentById(R.id.fmDx)).addToBackStack(null).commit();
			} // end of if that checks whether the single-pane container is present
		    
		
			EditText etCrfMiddle 	= (EditText) findViewById(R.id.etCrfMiddle);		
			EditText etHeightFM	 	= (EditText) findViewById(R.id.etHeightFM);
			EditText etCrfHip	 	= (EditText) findViewById(R.id.etCrfHip);
			EditText etCrfNeck		= (EditText) findViewById(R.id.etCrfNeck);
			TextView tvResultFMDX	= (TextView) findViewById(R.id.tvResultFMDX);
			
			ImageView ivFitMan		= (ImageView) findViewById(R.id.ivFitMan);
			ImageView ivThinMan		= (ImageView) findViewById(R.id.ivThinMan);
			ImageView ivQuiteFatMan	= (ImageView) findViewById(R.id.ivQuiteFatMan);
			ImageView ivNormalMan		= (ImageView) findViewById(R.id.ivNormalMan);
			ImageView ivFatMan		= (ImageView) findViewById(R.id.ivFatMan);

			// If neither button is checked, sex keeps its last value, which is false (female) at
			// start.
			RadioButton rbFemaleFM		= (RadioButton) findViewById(R.id.rbFemaleFM);
			RadioButton rbMaleFM 		= (RadioButton) findViewById(R.id.rbMaleFM);
			
			/* controllo se è stato spuntato il radio buttton male */
			if ( rbMaleFM.isChecked() ) sex=true;
			/* controllo se è stato spuntato il radio buttton female */
			if ( rbFemaleFM.isChecked() ) sex=false;
			
			// Text that is not a number, such as a lone point, ends the parsing with a 0, which
			// shows the error text below as an empty field does.
			try {
			/* controllo se la stringa contiene valori */
			if (etCrfMiddle.getText().toString().length()==0) CrfMiddle=0;
			else
			CrfMiddle = Double.parseDouble(etCrfMiddle.getText().toString());
			
			/* controllo se la stringa contiene valori */
			if (etCrfHip.getText().toString().length()==0) CrfHip=0;
			else
		    CrfHip = Double.parseDouble(etCrfHip.getText().toString());
		    
			/* controllo se la stringa contiene valori */
			if (etCrfNeck.getText().toString().length()==0) CrfNeck=0;
			else
			CrfNeck = Double.parseDouble(etCrfNeck.getText().toString());
		    
			/* controllo se la stringa contiene valori */
			if (etHeightFM.getText().toString().length()==0) HeightFM=0;
			else
			HeightFM = Double.parseDouble(etHeightFM.getText().toString());
			} catch (NumberFormatException e) { HeightFM=0; }
			
			
			// Empty fields were set to 0 above. Any 0 shows the error text and hides every figure.
			// Hip is checked here even though the male formula does not use it. A male waist no
			// larger than the neck has no logarithm, so it shows the error text too.
			if (sex==true){ 		                             // se il sesso e' maschio
				  if ((CrfMiddle==0) || (CrfHip==0) || (CrfNeck==0) || (HeightFM==0) || (CrfMiddle<=CrfNeck)){
					    tvResultFMDX.setText(getResources().getString(R.string.tvErrorMessage));
					    ivFitMan.setVisibility(View.INVISIBLE);
						ivThinMan.setVisibility(View.INVISIBLE);
			  			ivQuiteFatMan.setVisibility(View.INVISIBLE);
			  			ivNormalMan.setVisibility(View.INVISIBLE);
			  			ivFatMan.setVisibility(View.INVISIBLE); 
				  }else{		 
					// For example, waist 85, neck 37 and height 178 give a denominator of 1.0324 -
					// 0.3207 + 0.3478 = 1.0595. Then 495 / 1.0595 - 450 ≈ 17.21.
					result=  ((495/(1.0324-(0.19077*Math.log10(CrfMiddle-CrfNeck))+ (0.15456*Math.log10(HeightFM)))))-450;
					
					// truncate to one decimal place
					result= (  (int)(result*10)  )  /10.0;
					// The cast cuts toward zero, so 17.21 becomes 17.2, which falls in the 17 to
					// 25 band. The bands are half-open and cover every value, so one branch runs.
					if (result<5){
						    tvResultFMDX.setText(getString(R.string.fmResult)+result+"\n"+ getString(R.string.commento1));
						    ivFitMan.setVisibility(View.INVISIBLE);
							ivThinMan.setVisibility(View.VISIBLE);
				  			ivQuiteFatMan.setVisibility(View.INVISIBLE);
				  			ivNormalMan.setVisibility(View.INVISIBLE);
				  			ivFatMan.setVisibility(View.INVISIBLE);
					}if((result>=5) && (result<13)) {
							tvResultFMDX.setText(getString(R.string.fmResult)+result+"\n"+getString(R.string.commento2));
							ivFitMan.setVisibility(View.VISIBLE);
							ivThinMan.setVisibility(View.INVISIBLE);
				  			ivQuiteFatMan.setVisibility(View.INVISIBLE);
				  			ivNormalMan.setVisibility(View.INVISIBLE);
				  			ivFatMan.setVisibility(View.INVISIBLE);
					}if((result>=13) && (result<17)) {
							tvResultFMDX.setText(getString(R.string.fmResult)+result+"\n"+getString(R.string.commento3));
							ivFitMan.setVisibility(View.INVISIBLE);
							ivThinMan.setVisibility(View.INVISIBLE);
				  			ivQuiteFatMan.setVisibility(View.INVISIBLE);
				  			ivNormalMan.setVisibility(View.VISIBLE);
				  			ivFatMan.setVisibility(View.INVISIBLE);
					}if((result>=17) && (result<25)) {
							tvResultFMDX.setText(getString(R.string.fmResult)+result+"\n"+getString(R.string.commento4));
							ivFitMan.setVisibility(View.INVISIBLE);
							ivThinMan.setVisibility(View.INVISIBLE);
				  			ivQuiteFatMan.setVisibility(View.VISIBLE);
				  			ivNormalMan.setVisibility(View.INVISIBLE);
				  			ivFatMan.setVisibility(View.INVISIBLE);
					}if ((result>=25)){
							tvResultFMDX.setText(getString(R.string.fmResult)+result+"\n"+getString(R.string.commento5));
							ivFitMan.setVisibility(View.INVISIBLE);
							ivThinMan.setVisibility(View.INVISIBLE);
				  			ivQuiteFatMan.setVisibility(View.INVISIBLE);
				  			ivNormalMan.setVisibility(View.INVISIBLE);
				  			ivFatMan.setVisibility(View.VISIBLE);
					}
				}
			}else if(sex==false){   
				if ((CrfMiddle==0) || (CrfHip==0) || (CrfNeck==0)  || (HeightFM==0)){
						tvResultFMDX.setText(getResources().getString(R.string.tvErrorMessage));
					    ivFitMan.setVisibility(View.INVISIBLE);
						ivThinMan.setVisibility(View.INVISIBLE);
			  			ivQuiteFatMan.setVisibility(View.INVISIBLE);
			  			ivNormalMan.setVisibility(View.INVISIBLE);
			  			ivFatMan.setVisibility(View.INVISIBLE);
				}else{
					// For example, waist 75 + hip 95 - neck 32 = 138, with height 165. The
					// denominator is 1.2958 - 0.7491 + 0.4901 = 1.0368, so 495 / 1.0368 - 450 ≈
					// 27.4, which falls in the 24.5 to 31 band.
					result= ((495/(1.29579- (0.35004*Math.log10(CrfMiddle+CrfHip-CrfNeck))+(0.22100*Math.log10(HeightFM)))))-450;
					
					// truncate to one decimal place
					result= (  (int)(result*10)  )  /10.0;
					// The female cut points are 13, 20.5, 24.5 and 31, against 5, 13, 17 and 25
					// for males. The five comments and figures come in the same order for both.
					if (result<13){
						    tvResultFMDX.setText(getString(R.string.fmResult)+result+"\n"+getString(R.string.commento1));
						    ivFitMan.setVisibility(View.INVISIBLE);
							ivThinMan.setVisibility(View.VISIBLE);
				  			ivQuiteFatMan.setVisibility(View.INVISIBLE);
				  			ivNormalMan.setVisibility(View.INVISIBLE);
				  			ivFatMan.setVisibility(View.INVISIBLE);
					}if((result>=13) && (result<20.5)) {
							tvResultFMDX.setText(getString(R.string.fmResult)+result+"\n"+getString(R.string.commento2));
							ivFitMan.setVisibility(View.VISIBLE);
							ivThinMan.setVisibility(View.INVISIBLE);
				  			ivQuiteFatMan.setVisibility(View.INVISIBLE);
				  			ivNormalMan.setVisibility(View.INVISIBLE);
				  			ivFatMan.setVisibility(View.INVISIBLE);
					}if((result>=20.5) && (result<24.5)) {
							tvResultFMDX.setText(getString(R.string.fmResult)+result+"\n"+getString(R.string.commento3));
							ivFitMan.setVisibility(View.INVISIBLE);
							ivThinMan.setVisibility(View.INVISIBLE);
				  			ivQuiteFatMan.setVisibility(View.INVISIBLE);
				  			ivNormalMan.setVisibility(View.VISIBLE);
				  			ivFatMan.setVisibility(View.INVISIBLE);
					}if((result>=24.5) && (result<31)) {
							tvResultFMDX.setText(getString(R.string.fmResult)+result+"\n"+getString(R.string.commento4));
							ivFitMan.setVisibility(View.INVISIBLE);
							ivThinMan.setVisibility(View.INVISIBLE);
				  			ivQuiteFatMan.setVisibility(View.VISIBLE);
				  			ivNormalMan.setVisibility(View.INVISIBLE);
				  			ivFatMan.setVisibility(View.INVISIBLE);
					}if ((result>=31)){
							tvResultFMDX.setText(getString(R.string.fmResult)+result+"\n"+getString(R.string.commento5));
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
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.fmmain, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
	        case R.id.action_settings:
	            // After starting PersonalData, control still falls through to the super call
	            // below.
	            Intent i = new Intent(this, PersonalData.class);
	            startActivity(i);
	            break;
	        default:
	        	 break;
	    }
	    return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// This is written under the same key that onCreate reads. The result of findFragmentById
		// is dereferenced, so fmDx must exist in every layout.
		outState.putBoolean("is right visible", getSupportFragmentManager().findFragmentById(R.id.fmDx).isHidden()==false);
	} // onSaveInstanceState
}  // the class ends here

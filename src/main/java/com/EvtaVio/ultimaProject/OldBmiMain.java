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
 * Single screen that takes weight and height, computes BMI to one decimal and shows a figure and a
 * risk text chosen by sex and the saved waist value.
 */
public class OldBmiMain extends FragmentActivity 
{
	/**
	 * The onCreate and click handlers declare local variables with these names, so these fields
	 * are never assigned.
	 */
	EditText etWeight, etHeight;
	RadioButton rbFemaleOBmi, rbMaleOBmi;
	TextView tvResultBmiDX;
	ImageView ivFitMan, ivThinMan, ivNormalMan, ivQuiteFatMan, ivFatMan, ivTabellaBmiF, ivTabellaBmiM;
	
	double peso, altezza;
	
	private int pesoSal, altezzaSal, sexSal, vitaSal;	
	
	Double result; 
	boolean sex;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because window features cannot be requested once content
		// has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_old_bmi_main);
		
		//Controllo di quale design deve calcolare (Phone - Tablet 7" - Tablet 10"
		
		if(findViewById(R.id.oldBmiMain_default) != null)
		{
			// Only the single-pane layout has this view. The flag written in onSaveInstanceState
			// decides whether the result pane was showing before recreation.
			if(savedInstanceState != null && savedInstanceState.getBoolean("is right visible",false))
		      {
		        	FragmentManager fm = getSupportFragmentManager();
		        	// The restored back stack already holds the entry with which Back hides the
		        	// result pane and shows the input pane again.
		        	fm.beginTransaction().hide(fm.findFragmentById(R.id.oldBmiSx)).show(fm.findFragmentById(R.id.oldBmiDx)).commit();		        	
		      } 
			
			else
			{
				FragmentManager fm = getSupportFragmentManager();
				// Not on the back stack, so Back cannot reveal an empty result pane at startup.
				fm.beginTransaction().hide(fm.findFragmentById(R.id.oldBmiDx)).commit();
			}
			
		}
		//************************************************************************
		
		//Carico i dati salvati (peso, altezza, sesso)
		  try 
			{
				//altezza
				FileInputStream fis = openFileInput("altezza");
	    	    // read() returns one byte, so values stay in 0 to 255. An empty file returns -1.
	    	    altezzaSal =  fis.read();
				fis.close();
				
				//peso
	    	    fis = openFileInput("peso");
	    	    pesoSal = fis.read();
			    fis.close();			    
			    
			    //sesso
			    fis = openFileInput("sesso");
			    // The three reads share one try block. If "altezza" is missing, peso and sesso are
			    // not read either and keep their default of 0.
			    sexSal = fis.read();
			    fis.close();			    
            } 
			catch (FileNotFoundException e) 
			{
				e.printStackTrace();
			}
			catch (IOException e) {				
				e.printStackTrace();
			}	
		EditText etWeight = (EditText) findViewById(R.id.etWeight);
		EditText etHeight = (EditText) findViewById(R.id.etHeight);
		RadioButton rbFemaleOBmi = (RadioButton)findViewById(R.id.rbFemaleOBmi);
		RadioButton rbMaleOBmi = (RadioButton)findViewById(R.id.rbMaleOBmi);
		
		// Byte 0 selects female and 1 selects male. Any other value leaves both buttons unchecked.
		if(sexSal == 0)
		{
			rbFemaleOBmi.setChecked(true);
		}
		
		if(sexSal == 1)
		{
			rbMaleOBmi.setChecked(true);
		}
		
		// A stored 0 means no value, so the field keeps its hint. An empty-file -1 would still be
		// written in.
		if(pesoSal != 0)
		{
			etWeight.setText(Integer.toString(pesoSal));
		}
		
		if(altezzaSal != 0)
		{
			etHeight.setText(Integer.toString(altezzaSal));
		}		
	}
	
// -----------------------------> ClICK HOME-MENU <-------------------------------------------	
	
	public void ivHome_OnClick (View view)
	{	
		Intent i = new Intent(this, Main.class);
		startActivity(i);
	}
	
	public void ivMenu_OnClick (View view)
	{
		// Opens the options menu from a view, since the window has no title bar.
		openOptionsMenu();
	}
	
// -----------------------------> ClICK RadioButton  <-------------------------------------------	
	
	public void rbSex_OnClick (View view)
	{
		RadioButton rbFemaleOBmi = (RadioButton)findViewById(R.id.rbFemaleOBmi);
		RadioButton rbMaleOBmi = (RadioButton)findViewById(R.id.rbMaleOBmi);
		
		if(rbMaleOBmi.isChecked())
		{
			sex = true;
			Toast.makeText(this, R.string.hai_selezionato_maschio, Toast.LENGTH_SHORT).show();
		}
		else if(rbFemaleOBmi.isChecked())
		{
			sex = false;
			Toast.makeText(this, R.string.hai_selezionato_femmina, Toast.LENGTH_SHORT).show();
		}
	}
	
// -----------------------------> ClICK btnClear  <-------------------------------------------	
	
	public void btnClear_OnClick (View view)
	{
		EditText etWeight = (EditText) findViewById(R.id.etWeight);
		EditText etHeight = (EditText) findViewById(R.id.etHeight);
		
		etWeight.setText("");
		etHeight.setText("");
	}
	
// -----------------------------> ClICK btnResultBmi <-------------------------------------------	
	
	public void btnResultBmi_OnClick (View view)
	{
		//Controllo di quale design deve calcolare (Phone - Tablet 7" - Tablet 10"
		if(findViewById(R.id.oldBmiMain_default) != null)
		{
			FragmentManager fm = getSupportFragmentManager();
			// Same pane swap as in onCreate. It is done before computing so the result views are
			// on screen when filled.
			fm.beginTransaction().hide(fm.findFragmentById(R.id.oldBmiSx)).show(fm.findFragmentById(R.id.oldBmiDx)).addToBackStack(null).commit();
		}		
		//************************************************************************
		EditText etWeight = (EditText) findViewById(R.id.etWeight);
		EditText etHeight = (EditText) findViewById(R.id.etHeight);
		
		TextView tvResultBmi = (TextView) findViewById(R.id.tvResultBmiDX);
		
		ImageView ivFitMan = (ImageView) findViewById(R.id.ivFitManOBmi);
		ImageView ivThinMan = (ImageView) findViewById(R.id.ivThinManOBmi);
		ImageView ivFatMan = (ImageView) findViewById(R.id.ivFatManOBmi);
		ImageView ivNormalMan = (ImageView) findViewById(R.id.ivNormalManOBmi);
		ImageView ivQuiteFatMan = (ImageView)findViewById(R.id.ivQuiteFatManOBmi);		
		ImageView ivTabellaBmiF = (ImageView)findViewById(R.id.ivTabellaBmiF);
		ImageView ivTabellaBmiM = (ImageView)findViewById(R.id.ivTabellaBmiM);
		
		RadioButton rbFemaleOBmi = (RadioButton)findViewById(R.id.rbFemaleOBmi);
		RadioButton rbMaleOBmi = (RadioButton)findViewById(R.id.rbMaleOBmi);
		
		//Carico il valore salvato della vita
		try 
		{
			FileInputStream fis = openFileInput("vita");
    	    // Re-read on every click so a waist changed in PersonalData is picked up. If the file
    	    // is missing, vitaSal keeps its last value.
    	    vitaSal =  fis.read();
			fis.close();
        } 
		catch (FileNotFoundException e) 
		{
			e.printStackTrace();
		}
		catch (IOException e) 
		{				
			e.printStackTrace();
		}
		//**************************************
		
		if (rbMaleOBmi.isChecked())
    	{
			sex = true;			
    	}    	
    	if (rbFemaleOBmi.isChecked())
    	{
    		sex = false;			
    	}
		
		// An empty field counts as 0, which leads to the error message instead of a division by
		// zero. Text that is not a number, such as a lone point, ends the parsing with a 0 too.
		try
		{
		if(etWeight.getText().toString().length() == 0)
		{
			peso = 0;
		}
		else
		{
			peso = Double.parseDouble( etWeight.getText().toString() );
		}
		
		if(etHeight.getText().toString().length() == 0)
		{
			altezza = 0;
		}
		else
		{
			altezza = Double.parseDouble( etHeight.getText().toString() );
		}
		}
		catch(NumberFormatException e)
		{
			altezza = 0;
		}
		
		// Either value at 0 shows the error text and hides all figures. The table images are left
		// as they were.
		if ( (peso == 0) || (altezza == 0) )//Se uno dei due è vuoto
		{
			tvResultBmi.setText( getResources().getString(R.string.tvErrorMessage) );
			ivFitMan.setVisibility(View.INVISIBLE);
			ivThinMan.setVisibility(View.INVISIBLE);
			ivQuiteFatMan.setVisibility(View.INVISIBLE);
			ivNormalMan.setVisibility(View.INVISIBLE);
			ivFatMan.setVisibility(View.INVISIBLE);
		}
		
		else//Entrambi sono pieni
		{
		//Calcolo del BMI (con un decimale)
		Double altMaster = (altezza*altezza);
		// Weight in kg over height in cm squared, times 10000, gives kg/m².
		double bmi = peso/altMaster;
		bmi = bmi*10000;
		// Scaling by 10, truncating to int and dividing by 10 keeps one decimal without rounding.
		// Example: 70 kg and 175 cm give 70/30625*10000 = 22.857, then 228.57, then 228, then
		// 22.8.
		bmi = 10*bmi;
		int res = (int)bmi;
		result = (double)res/10;
		//***********************
		
		//<---------- se sesso uguale a MASCHIO ---------->		
		if(sex == true)
		{
			ivTabellaBmiF.setVisibility(View.INVISIBLE);
			ivTabellaBmiM.setVisibility(View.VISIBLE);
			
			//Se il sesso uguale ad "Uomo", il valore "vitaSal" è impostato (ovvero diverso da 0) e la si perfeziona con una seconda valutazione
			if(vitaSal != 0)
			{
				//se il BMI risulta piu basso del minore controllato
				if (result < 19)
			    {
					tvResultBmi.setText(getString(R.string.bmiResult) + result +"\n" + getString(R.string.rischio_relativo_n));
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.VISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFitMan.setVisibility(View.INVISIBLE);
			    }
				//solo se il peso risulta maggiore al minore controllato ma minore al maggiore controllato e la vita inserita risulta minore a 102		
				else if (result >= 19 && result < 22 && vitaSal < 102)
				{
					tvResultBmi.setText(getString(R.string.bmiResult) + result +"\n" + getString(R.string.rischio_relativo_n));
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFitMan.setVisibility(View.VISIBLE);
				}
				//solo se il peso risulta maggiore al minore controllato ma minore al maggiore controllato e la vita inserita risulta maggiore a 102
				else if (result >= 19 && result < 22 && vitaSal >= 102)
				{
					tvResultBmi.setText(getString(R.string.bmiResult) + result +"\n" + getString(R.string.rischio_relativo_au));
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFitMan.setVisibility(View.VISIBLE);
				}
				//se il peso risulta maggiore al precedente ma minore al successivo e la vita inserita risulta minore a 102
				else if (result >= 22 && result < 25 && vitaSal < 102 && sex == true)
				{
					tvResultBmi.setText(getString(R.string.bmiResult) + result +"\n"+ getString(R.string.rischio_relativo_au));
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.VISIBLE);
					ivFitMan.setVisibility(View.INVISIBLE);
				}
				//se il peso risulta maggiore al precedente ma minore al successivo e la vita inserita risulta maggiore a 102
				else if (result >= 22 && result < 25 && vitaSal >= 102 && sex == true)
				{
					tvResultBmi.setText(getString(R.string.bmiResult) + result +"\n"+ getString(R.string.rischio_relativo_al));
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.VISIBLE);
					ivFitMan.setVisibility(View.INVISIBLE);
			    }
				//se il peso risulta maggiore al precedente ma minore al successivo e la vita inserita risulta minore a 102
				else if (result >= 25 && result < 30 && vitaSal < 102 && sex == true)
				{
					tvResultBmi.setText(getString(R.string.bmiResult) + result +"\n"+ getString(R.string.rischio_relativo_al));
					ivQuiteFatMan.setVisibility(View.VISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFitMan.setVisibility(View.INVISIBLE);
			    }
				//se il peso risulta maggiore al precedente ma minore al successivo e la vita inserita risulta maggiore di 102
				else if (result >= 25 && result < 30 && vitaSal >= 102 && sex == true)
				{
					tvResultBmi.setText(getString(R.string.bmiResult) + result +"\n"  + getString(R.string.rischio_relativo_ma));
					ivQuiteFatMan.setVisibility(View.VISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFitMan.setVisibility(View.INVISIBLE);
				}
				//se il peso risulta maggiore al precedente e minore al successivo
				else if (result >= 30  && result < 35)
				{
					tvResultBmi.setText(getString(R.string.bmiResult) + result +"\n"+ getString(R.string.rischio_relativo_ma));
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.VISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFitMan.setVisibility(View.INVISIBLE);
				}
				else if(result >= 35)
				{
					tvResultBmi.setText(getString(R.string.bmiResult) + result +"\n"+ getString(R.string.rischio_relativo_alt));
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.VISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFitMan.setVisibility(View.INVISIBLE);
				}	
			}
			//Se la vita non e stata inserita
			else if(vitaSal == 0)
			{
				//se il BMI risulta piu basso del minore controllato
				if (result < 19)
			    {
					tvResultBmi.setText(getString(R.string.bmiResult) + result +"\n" + getString(R.string.rischio_relativo_inserisci));
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.VISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFitMan.setVisibility(View.INVISIBLE);
			    }				
				else if (result >= 19 && result < 22)
				{
					tvResultBmi.setText(getString(R.string.bmiResult) + result +"\n" + getString(R.string.rischio_relativo_inserisci));
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFitMan.setVisibility(View.VISIBLE);
				}
				else if (result >= 22 && result < 25)
				{
					tvResultBmi.setText(getString(R.string.bmiResult) + result +"\n"+ getString(R.string.rischio_relativo_inserisci));
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.VISIBLE);
					ivFitMan.setVisibility(View.INVISIBLE);
				}
				else if (result >= 25 && result < 30)
				{
					tvResultBmi.setText(getString(R.string.bmiResult) + result +"\n"  + getString(R.string.rischio_relativo_inserisci));
					ivQuiteFatMan.setVisibility(View.VISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFitMan.setVisibility(View.INVISIBLE);
				}
				else if (result >= 30)
				{
					tvResultBmi.setText(getString(R.string.bmiResult) + result +"\n"+ getString(R.string.rischio_relativo_inserisci));
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.VISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFitMan.setVisibility(View.INVISIBLE);
				}					
			}			
		}
		//<---------- se sesso uguale a FEMMINA ---------->
		if(sex == false)
		{
			ivTabellaBmiF.setVisibility(View.VISIBLE);
			ivTabellaBmiM.setVisibility(View.INVISIBLE);
			
			//se il sesso è donna ed il valore della vita è impostato
			if(vitaSal != 0)
			{	
				//se il BMI risulta piu basso del minore controllato
				if (result < 17)
			    {
					tvResultBmi.setText(getString(R.string.bmiResult) + result +"\n" + getString(R.string.rischio_relativo_n));
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.VISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFitMan.setVisibility(View.INVISIBLE);
			    }
				//solo se il peso risulta maggiore al minore controllato ma minore al maggiore controllato e la vita inserita risulta minore a 88		
				else if (result >= 17 && result < 20 && vitaSal < 88)
				{
					tvResultBmi.setText(getString(R.string.bmiResult) + result +"\n" + getString(R.string.rischio_relativo_n));
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFitMan.setVisibility(View.VISIBLE);
				}
				//solo se il peso risulta maggiore al minore controllato ma minore al maggiore controllato e la vita inserita risulta maggiore a 88
				else if (result >= 17 && result < 20 && vitaSal >= 88)
				{
					tvResultBmi.setText(getString(R.string.bmiResult) + result +"\n" + getString(R.string.rischio_relativo_au));
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFitMan.setVisibility(View.VISIBLE);
				}
				//se il peso risulta maggiore al precedente ma minore al successivo e la vita inserita risulta minore a 88
				else if (result >= 20 && result < 23 && vitaSal < 88 && sex == false)
				{
					tvResultBmi.setText(getString(R.string.bmiResult) + result +"\n"+ getString(R.string.rischio_relativo_au));
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.VISIBLE);
					ivFitMan.setVisibility(View.INVISIBLE);
				}
				//se il peso risulta maggiore al precedente ma minore al successivo e la vita inserita risulta maggiore a 88
				else if (result >= 20 && result < 23 && vitaSal >= 88 && sex == false)
				{
					tvResultBmi.setText(getString(R.string.bmiResult) + result +"\n"+ getString(R.string.rischio_relativo_al));
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.VISIBLE);
					ivFitMan.setVisibility(View.INVISIBLE);
			    }
				//se il peso risulta maggiore al precedente ma minore al successivo e la vita inserita risulta minore a 88
				else if (result >= 23 && result < 28 && vitaSal < 88 && sex == false)
				{
					tvResultBmi.setText(getString(R.string.bmiResult) + result +"\n"+ getString(R.string.rischio_relativo_al));
					ivQuiteFatMan.setVisibility(View.VISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFitMan.setVisibility(View.INVISIBLE);
			    }
				//se il peso risulta maggiore al precedente ma minore al successivo e la vita inserita risulta maggiore di 88
				else if (result >= 23 && result < 28 && vitaSal >= 88 && sex == false)
				{
					tvResultBmi.setText(getString(R.string.bmiResult) + result +"\n"  + getString(R.string.rischio_relativo_ma));
					ivQuiteFatMan.setVisibility(View.VISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFitMan.setVisibility(View.INVISIBLE);
				}
				//se il peso risulta maggiore al precedente e minore al successivo
				else if (result >= 28  && result < 33)
				{
					tvResultBmi.setText(getString(R.string.bmiResult) + result +"\n"+ getString(R.string.rischio_relativo_ma));
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.VISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFitMan.setVisibility(View.INVISIBLE);
				}
				else if(result >= 33)
				{
					tvResultBmi.setText(getString(R.string.bmiResult) + result +"\n"+ getString(R.string.rischio_relativo_alt));
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.VISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFitMan.setVisibility(View.INVISIBLE);
				}
			}			
			else if(vitaSal == 0) //se il sesso è donna ed il valore della vita non è impostato
			{				
				//se il BMI risulta piu basso del minore controllato
				if (result < 17)
			    {
					tvResultBmi.setText(getString(R.string.bmiResult) + result +"\n" + getString(R.string.rischio_relativo_inserisci));
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.VISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFitMan.setVisibility(View.INVISIBLE);
			    }
				else if (result >= 17 && result < 20)
				{
					tvResultBmi.setText(getString(R.string.bmiResult) + result +"\n" + getString(R.string.rischio_relativo_inserisci));
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFitMan.setVisibility(View.VISIBLE);
				}
				else if (result >= 20 && result < 23)
				{
					tvResultBmi.setText(getString(R.string.bmiResult) + result +"\n"+ getString(R.string.rischio_relativo_inserisci));
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.VISIBLE);
					ivFitMan.setVisibility(View.INVISIBLE);
				}
				else if (result >= 23 && result < 28)
				{
					tvResultBmi.setText(getString(R.string.bmiResult) + result +"\n"  + getString(R.string.rischio_relativo_inserisci));
					ivQuiteFatMan.setVisibility(View.VISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFitMan.setVisibility(View.INVISIBLE);
				}
				else if (result >= 28)
				{
					tvResultBmi.setText(getString(R.string.bmiResult) + result +"\n"+ getString(R.string.rischio_relativo_inserisci));
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.VISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFitMan.setVisibility(View.INVISIBLE);
				}			
			}						
		}		
	  }
		
	}	
	
// -----------------------------> END ClICK btnResultBmi <------------------------------------------- 		
	 
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.old_bmi_main, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
	    switch(item.getItemId())
	    {
	        case R.id.action_settings:
	            Intent i = new Intent(this, PersonalData.class);
	            startActivity(i);
	            break;	           
	        default:
	            break;
	    }
	    // The settings item also falls through to super. The true from super is not what opens
	    // PersonalData.
	    return super.onOptionsItemSelected(item);
	}	
	
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
	   super.onSaveInstanceState(outState);
	   FragmentManager fm = getSupportFragmentManager();
	   // Key must match the one read in onCreate. Stores true when the result pane is not hidden.
	   outState.putBoolean("is right visible", fm.findFragmentById(R.id.oldBmiDx).isHidden() == false);
	}

}

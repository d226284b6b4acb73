/*
 * Shows the credits screen in landscape. onCreate applies the shared typeface, starts the blinking
 * title animation and fills the text view from a raw text resource chosen by locale. Background
 * music lives in the shared MyPlayerMedia player, so onResume restarts it when sound is on, and
 * the link button pauses it before handing off to a browser. The back button plays the click sound
 * and closes the screen.
 */
package crocodile8008.sonicbadman;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import crocodile8008.sonicbadman.helpers.MyPlayerMedia;
import crocodile8008.sonicbadman.helpers.MyTypeface;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

public class CredActivity extends Activity {
	
	TextView tv1;
	Button btYT;
	ImageView ivTitul;
	Animation blink2;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The window feature has to be requested before setContentView, because the platform
		// rejects the request once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.lay_authors);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		tv1 = (TextView) findViewById(R.id.textView1);
		tv1.setTypeface(MyTypeface.tf);
		
		btYT = (Button) findViewById(R.id.buttonYT);
		btYT.setTypeface(MyTypeface.tf);
		
		ivTitul = (ImageView) findViewById(R.id.imageView1);
		blink2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink2);
		ivTitul.startAnimation(blink2);
		
		// reedInfo writes into tv1, so it can only run after the view lookups above.
		reedInfo();
		
		// While this screen is shown, the hardware volume keys adjust the music stream.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
 
	}
	
	public void btBackPress(View v){
		MyPlayerMedia.clickSound();
		finish();
	}
	
	// Loads the authors text for the current locale into tv1
	public void reedInfo() {
		
		InputStream iFile = null;
		Configuration sysConfig = getResources().getConfiguration();
		Locale curLocale = sysConfig.locale;
		// Locale.toString() joins language and country with an underscore. So en_US or en_GB
		// selects the English file, while a bare en, or any other language, falls through to the
		// Russian one.
		if (curLocale.toString().contains("en_")) {
			iFile = getResources().openRawResource(R.raw.authors_en);
		} else {
			iFile = getResources().openRawResource(R.raw.authors_ru);
		}
		if (iFile != null) {
			try {
				// readLine strips each line terminator and the loop adds \n back, so the final
				// text ends with a trailing newline.
				InputStreamReader sr = new InputStreamReader(iFile, "UTF8");
				BufferedReader reader = new BufferedReader(sr);
				StringBuffer buffer = new StringBuffer();
				String str;
				while ((str = reader.readLine()) != null) {
					buffer.append(str + "\n");
				}
				tv1.setText(buffer.toString());
			} catch (Throwable t) {
				 Toast.makeText(getApplicationContext(), "Exception: "
				 + t.toString(), Toast.LENGTH_LONG).show();
				 tv1.setText("Exception: " + t.toString());	 
			} finally {
				try {
					iFile.close();
				} catch (IOException e) {}
			}
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// Music resumes only if sound is enabled and the player is not already playing. This
		// restarts a track that clickYT paused when the user comes back from the browser.
		if(Options.sound){
			if(!MyPlayerMedia.mp.isPlaying()){ 
				MyPlayerMedia.mp.start();
			}
		}
		
	}
	
	public void clickYT(View v){
		
		if(MyPlayerMedia.mp.isPlaying()){ 
			MyPlayerMedia.mp.pause();
		}
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/ExampleChannel"));
		startActivity(browserIntent);
	}

}

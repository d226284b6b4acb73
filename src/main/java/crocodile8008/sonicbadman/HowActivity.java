/*
 * Displays the how-to-play screen in landscape. onCreate sets the shared typeface on four text
 * views, starts the blinking title animation and routes the volume keys to the music stream. The
 * back button plays a click and closes the screen.
 */
package crocodile8008.sonicbadman;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import crocodile8008.sonicbadman.helpers.MyPlayerMedia;
import crocodile8008.sonicbadman.helpers.MyTypeface;

public class HowActivity extends Activity {
	
	TextView tv1;
	TextView tv2;
	TextView tv3;
	TextView tv4;
	ImageView ivTitul;
	Animation blink2;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This must come before setContentView, since a window feature cannot be requested once
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.lay_how);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		tv1 = (TextView) findViewById(R.id.textView1);
		tv1.setTypeface(MyTypeface.tf);
		
		tv2 = (TextView) findViewById(R.id.textView12);
		tv2.setTypeface(MyTypeface.tf);
		
		tv3 = (TextView) findViewById(R.id.textView13);
		tv3.setTypeface(MyTypeface.tf);
		
		tv4 = (TextView) findViewById(R.id.textView14);
		tv4.setTypeface(MyTypeface.tf);
		
		ivTitul = (ImageView) findViewById(R.id.imageView1);
		blink2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink2);
		ivTitul.startAnimation(blink2);
		
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
 
	}
	
	/**
	 * finish() returns to whichever screen started this one, passing back no result.
	 */
	public void btBackPress(View v){
		MyPlayerMedia.clickSound();
		finish();
	}

}

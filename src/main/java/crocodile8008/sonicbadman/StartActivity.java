package crocodile8008.sonicbadman;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import crocodile8008.sonicbadman.helpers.MyPlayerMedia;
import crocodile8008.sonicbadman.helpers.MyTypeface;

public class StartActivity extends Activity implements View.OnClickListener
{		
	RelativeLayout rl; 

	boolean canStart; //можно ли перейти на следующий хтивити
	boolean pressed = false; 
	boolean timeUp = false; //the 8 s of the splash are over
	
	Handler handler;
	
	Animation aRep; //анимация ivPush
	ImageView ivPush; //текст Press here
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.lay_start);	
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		new MyTypeface(getResources());
		
		setVolumeControlStream(AudioManager.STREAM_MUSIC);	//указываем какому потоку уровень звука в устройстве отдать громкость
		
		active = true;
		
		rl = (RelativeLayout) findViewById(R.id.rlstart);
		rl.setOnClickListener(this);
		
		ivPush = (ImageView) findViewById(R.id.imageViewP);
		ivPush.setVisibility(View.GONE);
		
		aRep = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.repeating);
		
		// The handler is created in onCreate on the UI thread, so handleMessage can show and
		// animate ivPush.
		handler = new Handler()
		{
		    public void handleMessage(Message msg) 
		    {
		    	ivPush.setVisibility(View.VISIBLE);
		    	ivPush.setAnimation(aRep);    	
		    }
		};
		
		new Thread(new Runnable()
        {
            public void run()
            {
            	try
				{
					// For the first second canStart stays false, so taps and Back are ignored and
					// the hint stays hidden.
					Thread.sleep(1000);
				} catch (Exception e) {}
                
            	canStart = true;
                handler.sendMessage(handler.obtainMessage(1, null));
               
                try
				{
					// Once the hint shows, wait 7 s and move on by itself if the user has not done
					// so.
					Thread.sleep(7000);
				} catch (Exception e) {}
                
                // On the UI thread, as taps and Back are, so only one of them calls startNext.
                runOnUiThread(new Runnable()
                {
                    public void run()
                    {
                        timeUp = true;
                        if(active) startNext(); //сразу переход если не было нажатия
                    }
                });
            }
        }).start();
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		active = true;
		// If the time ran out while the splash was away, the menu opens now.
		if(timeUp) startNext();
	}
	
	@Override
	protected void onPause()
	{
		// While the splash is away the timer does not open the menu.
		active = false;
		super.onPause();
	}
	
	/**
	 * Static, so it is shared by all instances; onCreate and onResume set it, onPause and startNext
	 * clear it, which stops the timer from opening a second menu or one behind another app.
	 */
	public static boolean active = false; //активен ли activity
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	   boolean handled = false;	   
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
	    	if(canStart && !pressed)
	    	{
	    		MyPlayerMedia.clickSound();
	    		startNext();
	    	}
	    	// Back is always consumed, so it never closes the splash screen; it only skips ahead
	    	// once canStart is set.
	    	handled = true;
		}
		if (!handled) {
			// Default action...
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	@Override
	public void onClick(View v) 
	{
    	if(canStart && !pressed)
    	{
    		MyPlayerMedia.clickSound();
    		startNext();
    	}
	}
	
	/**
	 * pressed and active are cleared before leaving so neither a later tap nor the timer calls
	 * this again.
	 */
	public void startNext()
	{		
		pressed = true;			
		active = false;
		
		startActivity(new Intent(this, StartActivity2.class));
		finish();			
	}
}

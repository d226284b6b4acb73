/*
 * Runs the game screen on AndEngine. SimpleBaseGameActivity calls onCreateEngineOptions, then
 * onCreateResources, then onCreateScene in that order. The display size and the static
 * gameActivity are therefore set before GfxAssets loads textures and before MainScene is built.
 * The public fields hold the run's shared state: speed, distance, jump, gravity, position and
 * sounds. Scene classes read this state through the static gameActivity. The first onPause that is
 * not already an exit, or the Back key, saves the score computed from distanse. onDestroy releases
 * sounds and fonts and clears the static references.
 */
package crocodile8008.sonicbadman.gameEGL;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import crocodile8008.sonicbadman.MyDialogs;
import crocodile8008.sonicbadman.Options;
import crocodile8008.sonicbadman.RecordActivity;
import crocodile8008.sonicbadman.helpers.Co;
import crocodile8008.sonicbadman.helpers.DispSize;
import crocodile8008.sonicbadman.helpers.MemoryGet;
import crocodile8008.sonicbadman.helpers.MyPlayerMedia;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class GameActivity extends SimpleBaseGameActivity {
    /**
     * Static self-reference assigned in onCreateEngineOptions and nulled in onDestroy; GameScene
     * and GfxAssets reach the activity only through it.
     */
    public static GameActivity gameActivity;
    /**
     * Set true only after onCreateScene has built mainScene, so onKeyDown does not read
     * mainScene.exitTimer before the scene exists.
     */
    private boolean gameLoaded = false; 	//геймплей готов принимать нажатия

    public static MainScene mainScene;
    /**
     * The camera and RatioResolutionPolicy both use this 800x480 space, so every sprite coordinate
     * in the scenes is in these units on any device.
     */
    public static int GAME_W = 800;		        //global game width point
    public static int GAME_H = 480;		        //global game height point
    /**
     * Real display size from DispSize, filled in onCreateEngineOptions; GfxAssets compares w with
     * wBigLimit.
     */
    public static int w = 0; 						//global display width point
    public static int h = 0;        				//global display height point
    /**
     * Displays wider than this get a 2048-high texture atlas and the big airplane image.
     */
    public static int wBigLimit = 480;

    public boolean startRuning = true;
    public boolean gameOn = true;		//убрать при паузе движение
    public boolean paused = false;		//перерисовывать пока пауза
    public boolean isPausedDialog = false; //пауза отображена в активити
    /**
     * Guards onPause so saving the score and opening RecordActivity happen once per game; reset in
     * onCreate.
     */
    public boolean needExit = false;		//просьба выйти
    public boolean need_fps = false;

    public float speedNoraml = Co.SPEED_NORMAL;
    /**
     * GameScene divides animation frame durations by speed, so this must not be zero.
     */
    public float speed = speedNoraml;
    /**
     * Score is distanse / Co.DIST_MEASURE truncated to int.
     */
    public float distanse = 0;

    public float gravity = Co.GRAVITY;
    public float upForce = 0;
    public float upBeginForce = 20f;

    public float downLimit = 256f;
    public float downLimitGound = downLimit;
    public float upLimit = -500;

    /**
     * Character starts at x 100 on the ground line downLimit (256).
     */
    public float x = 100, y = downLimit;

    public int jumpMax = 2;
    public int jumpCharge = jumpMax;
    public int bonus = 0;

    public int sonicState = Co.SONIC_STAY;
    public int sonicGodTimer = 0;

    public long frameTime = 0;
    public long startFrameTime = 0;
    public static final int maxFrameTime = 23;

    public long gameStartTime = 0;

    public SoundManager sounds;

    public Camera camera;
    public float[] floorX, floorY;
    public Engine engine;

    /**
     * Count of background sprites GameScene creates and the length of bgX and bgY.
     */
    public final int bgCnt = 4;
    public float bgX[] = new float[bgCnt];
    public float bgY[] = new float[bgCnt];

    public int totalPrepCnt = 13;
    public int bonusCnt = 1;

    public Sound soundJump, soundJump2,soundBonus,soundSuper,soundDie, soundPause;

    public int bestScore;
    public String bestScoreString;

    public Font font = null;
    public Font fontShadow = null;

    public GameActivity() {
        font = null;
        fontShadow = null;
        // Five slots, matching the five floor sprites GameScene places.
        floorX = new float[5];		//координаты x пола
        floorY = new float[5];		//координаты y пола
    }

    @Override
    public void onCreate(final Bundle pSavedInstanceState) {
        // Load-step counter written with Options.saveLog; each later step increments it and
        // onDestroy resets it.
        Options.cntLogOnLoad = 0;
        Options.saveLog("-- GA ON_CREATE --");
        MemoryGet.getMemory((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        MyDialogs.waitingDialog(true, this.getLayoutInflater(), this, this.getApplicationContext());
        needExit = false;
        sonicState = Co.SONIC_STAY;
        sonicGodTimer = 0;
        distanse = 0;
        speedNoraml = Co.SPEED_NORMAL;
        speed = speedNoraml;
        bestScore = Options.scoreBest;
        // Display text with the best score in parentheses, captured once at start, so a new best
        // during this run does not change it.
        bestScoreString = "\u043c. (" + bestScore + "\u043c.)";
        super.onCreate(pSavedInstanceState);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // A failure while preparing or starting music is swallowed so it cannot abort onCreate.
        try {
            MyPlayerMedia.checkSound(getApplicationContext());
            if (Options.sound) MyPlayerMedia.mpGame.start();
        } catch (Exception e) {};

    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the engine that onPause stopped.
        if(mEngine != null && !mEngine.isRunning()) mEngine.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        Options.cntLogOnLoad++;
        Options.saveLog("GA onPause");
        if (mEngine != null && mEngine.isRunning()) mEngine.stop();
        if (MyPlayerMedia.mpGame.isPlaying()) MyPlayerMedia.mpGame.pause();
        // Ends the run on any pause not already marked as an exit. With distanse 1234.5 and a
        // divisor of 10, the score is (int) 123.45 = 123.
        if (!needExit) {
            mainScene.actualScore = (int) (distanse / Co.DIST_MEASURE);
            Options.saveScoreLast(mainScene.actualScore);
            // Best score is replaced only when strictly exceeded.
            if (Options.scoreBest < mainScene.actualScore) Options.saveScoreBest00(mainScene.actualScore);

            // Set before starting RecordActivity so a later onPause does not save or navigate
            // again.
            needExit = true;
            gameActivity.startActivity(new Intent(gameActivity, RecordActivity.class));
            gameActivity.finish();
        }
    }

    @Override
    public EngineOptions onCreateEngineOptions() {
        this.gameStartTime = System.currentTimeMillis();
        //оределяем размер дисплея
        w = DispSize.dWidth(getApplicationContext());
        h = DispSize.dHeight(getApplicationContext());
        // Assigned here because this is the first engine callback, and GfxAssets and the scenes
        // dereference gameActivity afterwards.
        gameActivity = this;

        this.camera = new Camera(0, 0, GAME_W, GAME_H); //ширина y высота камеры (обзора в координатах тайлов!)

        //Создаем опции движка.
        final EngineOptions engineOptions = new EngineOptions(true,
                ScreenOrientation.LANDSCAPE_FIXED,
                new RatioResolutionPolicy(GAME_W, GAME_H),
                camera);
        // Both enabled so the engine's sound manager exists for SoundFactory in loadSounds.
        engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
        return engineOptions;
    }

    @Override
    public void onSetContentView() {
        super.onSetContentView();
    }

    @Override
    protected void onCreateResources()  {
        //resources
        this.engine = this.mEngine;
        // Textures load only if gfx is null, so a new GameActivity reuses them unless onDestroy
        // cleared gfx.
        GfxAssets.checkGfx(this);
        loadFont();
        loadSounds();
        Options.cntLogOnLoad++;
        Options.saveLog("onCreate Resources ok");
    }

    public void loadFont(){
        FontFactory.setAssetBasePath("fonts/");
        // 256x256 texture, size 52, antialiased, white. fontShadow is the same face in black,
        // drawn 4 px down-right behind it in GameScene.
        this.font = FontFactory.create(this.engine.getFontManager(), this.engine.getTextureManager(),
                256, 256, Typeface.create(Typeface.createFromAsset(
                        getAssets(), "fonts/brush.ttf"), Typeface.NORMAL),52, true, Color.WHITE);
        // load() uploads the glyph texture; without it the Text objects would have no texture.
        this.font.load();
        this.fontShadow = FontFactory.create(this.engine.getFontManager(), this.engine.getTextureManager(),
                256, 256, Typeface.create(Typeface.createFromAsset(
                        getAssets(),"fonts/brush.ttf"), Typeface.NORMAL), 52, true, Color.BLACK);
        this.fontShadow.load();
    }

    /*
     * sounds
     */
    public void loadSounds() {
        SoundFactory.setAssetBasePath("sounds/");
        try {
            // Collects the six sounds so onDestroy can free them all with releaseAll; the Sound
            // objects themselves come from the engine's own SoundManager.
            sounds = new SoundManager(5);
            this.soundJump = SoundFactory.createSoundFromAsset(this.engine.getSoundManager(), this, "sound_jump.mp3");
            this.soundJump.setVolume(0.30f);
            sounds.add(this.soundJump);
            this.soundJump2 = SoundFactory.createSoundFromAsset(this.engine.getSoundManager(), this, "sound_jump2.mp3");
            this.soundJump2.setVolume(0.35f);
            sounds.add(this.soundJump2);
            this.soundBonus = SoundFactory.createSoundFromAsset(this.engine.getSoundManager(), this, "sound_bonus.mp3");
            this.soundBonus.setVolume(0.4f);
            sounds.add(this.soundBonus);
            this.soundSuper = SoundFactory.createSoundFromAsset(this.engine.getSoundManager(), this, "sound_bonussuper.mp3");
            this.soundSuper.setVolume(0.5f);
            sounds.add(this.soundSuper);
            this.soundDie = SoundFactory.createSoundFromAsset(this.engine.getSoundManager(), this, "sound_die.mp3");
            this.soundDie.setVolume(0.9f);
            sounds.add(this.soundDie);
            this.soundPause = SoundFactory.createSoundFromAsset(this.engine.getSoundManager(), this, "sound_pause.mp3");
            this.soundPause.setVolume(0.3f);
            sounds.add(this.soundPause);
        } catch (final Exception e) {
            Log.e(Co.log, e+"");
        }
    }

    /**
     * create scene
     */
    @Override
    protected Scene onCreateScene() {
        Options.cntLogOnLoad++;
        Options.saveLog("onCreate SCENE");
        this.mainScene = new MainScene();
        // Opens Back-key handling only once the scene exists.
        this.gameLoaded = true;
        Options.cntLogOnLoad++;
        Options.saveLog("onCreate SCENE ok");
        MemoryGet.getMemory((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        return this.mainScene;
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) { //кнопка назад
        boolean res;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Pause applies only while mainScene.exitTimer is -1.
            if (gameLoaded && mainScene.exitTimer==-1) {
                if(Options.sound && sounds!=null) gameActivity.soundPause.play();
                try {
                    MyDialogs.gamePause( getLayoutInflater(), this, false);
                } catch (Exception e) {};
                // Same score save as onPause, but the best check compares the unrounded float
                // before casting.
                Options.saveScoreLast((int) (distanse/Co.DIST_MEASURE));
                if (Options.scoreBest < distanse/Co.DIST_MEASURE) Options.saveScoreBest00((int) (distanse/Co.DIST_MEASURE));
            }
            // Back is always consumed, even when no pause was shown, so the default handler never
            // finishes the activity.
            res = true;
        } else res = super.onKeyDown(keyCode, event);
        return res;
    }

    @Override
    public void onDestroy() {
        Options.cntLogOnLoad++;
        Options.saveLog("-- GA onDestroy --");
        // Checked because loadSounds may not have run, and nulled so it is not released twice.
        if (sounds != null) sounds.releaseAll();
        sounds = null;
        this.gameOn = false;
        if (font != null) font.unload();
        if (fontShadow != null) fontShadow.unload();

        // Clearing the statics makes the next GameActivity rebuild textures through checkGfx and
        // lets this activity be collected.
        MainScene.gameScen = null;
        mainScene = null;
        gameActivity = null;
        GfxAssets.gfx.Texture1 = null;
        GfxAssets.gfx = null;
        engine = null;
        super.onDestroy();
        Options.cntLogOnLoad++;
        Options.saveLog("-- GA onDestroy -- ok");
        // Zeroed after the final log so the next onCreate starts counting from zero.
        Options.cntLogOnLoad = 0;
    }
}

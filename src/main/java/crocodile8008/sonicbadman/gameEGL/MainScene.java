/*
 * MainScene runs the runner game frame by frame. The constructor builds obstacles, bonuses and
 * dust, then attaches GameScene sprites in draw order. Each onManagedDraw applies jump physics
 * against gameActivity.downLimit and scrolls the background, floor, obstacles and bonuses. It then
 * calls checkNear, which sets the floor from the obstacle region under Sonic and collects bonuses,
 * and finally updates the HUD and sleeps to cap frame time. The touch listener, setLoose and
 * setSonicSuper switch sonicState and share the static gameActivity fields (y, upForce, speed,
 * jumpCharge). After a loss, lossTime counts 90 frames and then opens RecordActivity.
 */
package crocodile8008.sonicbadman.gameEGL;

import static crocodile8008.sonicbadman.gameEGL.GameActivity.GAME_W;
import static crocodile8008.sonicbadman.gameEGL.GameActivity.gameActivity;
import static crocodile8008.sonicbadman.gameEGL.GfxAssets.gfx;

import android.content.Intent;
import android.util.Log;

import crocodile8008.sonicbadman.MyDialogs;
import crocodile8008.sonicbadman.Options;
import crocodile8008.sonicbadman.RecordActivity;
import crocodile8008.sonicbadman.helpers.Co;

import java.util.Random;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

public class MainScene extends org.andengine.entity.scene.Scene {
	
	/**
	 * Particle shown after a loss; dustFly adds xVect and yVect to its sprite each frame.
	 */
	class Dust {
		Sprite sprite;
		float xVect;
		float yVect;
		int timer;
	};

	public Dust[] dust;
	/**
	 * A pickup's world position; bonus is the amount added to gameActivity.bonus when Sonic
	 * touches it.
	 */
	class Bonus {
		float x;
		float y;
		int type;
		int bonus;
	};
		
	public long frames=0;
	public long lastFPS=0;
	public long timeStartSecond;

	public int exitTimer=-1;
	public int actualScore=-1;
	
	public BaseObj[] prep;
	public Bonus[] bonus;
	
	Random rnd;
	
	public long frameTime;
	public static GameScene gameScen;
	int actualDispMeters;
	String dispMeters = "0";
	public float freePx;					// distance without any obj 
	/**
	 * Gap objMovement must reach before spawning the next obstacle; calcObjLimit shrinks it as
	 * distance grows.
	 */
	public float freePxLimit;
	/**
	 * Index of the obstacle Sonic overlaps this frame, -1 for none; lossTime sends the die sprite
	 * downward when it is 9.
	 */
	int currPrep;
	int currRegion;
	/**
	 * Copied from the current region's dieOnDown; when true, any y below downLimit is a loss.
	 */
	boolean isDieOnFall;
	/**
	 * True until the first frame fills the HUD and closes the waiting dialog.
	 */
	boolean loadingDialog;
	int sonicJumpAnimateSpeed;
	
	public long startFrameTime;	
	
	/////////////////	Constructor		////////////////		 
	public MainScene() {
		loadingDialog=true;
		startFrameTime = System.currentTimeMillis();
		exitTimer=-1;
		freePx=GAME_W;
		freePxLimit=GAME_W;
		isDieOnFall=false;
		currPrep=-1;
		currRegion=0;
		rnd = new Random();
		dust=new Dust[5];
		prep=new BaseObj[gameActivity.totalPrepCnt];
		bonus=new Bonus[gameActivity.bonusCnt];
		gameScen = new GameScene();
		
		attachChild(gameScen);

		initPrep();
		initBonus();
				
		
		attachChild(gameScen.spriteSonicRun);
		attachChild(gameScen.spriteSonicJump);
		attachChild(gameScen.spriteSonicGod);
		attachChild(gameScen.spriteSonicStay);
		attachChild(gameScen.spriteSonicDie);
		
		attachChild(prep[6].sprite[0]);
		
		initDust();
		
		attachChild(gameScen.timeTextShadow);
		attachChild(gameScen.bonusTextShadow);
		attachChild(gameScen.timeText);
		attachChild(gameScen.bonusText);
		attachChild(gameScen.iconBonus);

		attachChild(gameScen.loseSprite);
		
		initTouch();
	}
	

	public void initDust() {
		for (int i=0; i<5; i++) {
			dust[i]=new Dust();
			// Integer division gives 0..3, so each velocity is one of -2, -1, 0 or 1 pixels per
			// frame.
			dust[i].xVect=rnd.nextInt(40)/10-2;
			dust[i].yVect=rnd.nextInt(40)/10-2;
			dust[i].timer=30+rnd.nextInt(40);
			// All dust starts hidden at one spot; dustSetGO reveals it at Sonic's height.
			dust[i].sprite=new Sprite(130, 200, gfx.dust, gameActivity.getVertexBufferObjectManager());
			attachChild(dust[i].sprite);
			dust[i].sprite.setScale(2.6f);
			dust[i].sprite.setVisible(false);
		}
	}


	public void initPrep() {
		// An exception from BaseObj is only logged, and the remaining prep slots stay null.
		try {
			for (int i = 0; i < gameActivity.totalPrepCnt; i++) {
				prep[i]=new BaseObj(i);
			}
		} catch (Exception e) {
			Log.d(Co.log, ""+e);
			e.printStackTrace();
		}

	}

	public void initBonus() {
		for (int i=0; i<gameActivity.bonusCnt; i++) {
			bonus[i]=new Bonus();
			// Bonuses are spaced about 500 px apart, e.g. i=0 at 950..1099 and i=1 at 1450..1599.
			bonus[i].x = i*500+950+rnd.nextInt(150);
			bonus[i].y=100+rnd.nextInt(100);
			bonus[i].type=0;
			bonus[i].bonus=1;
			
			gameScen.spriteBonus01[i].setX(bonus[i].x);
			gameScen.spriteBonus01[i].setY(bonus[i].y);
		}

	}


	public void initTouch() {
		this.setOnSceneTouchListener(new IOnSceneTouchListener() {
			@Override		
			public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
				// Only finger-down counts. The first tap from SONIC_STAY is ignored until one
				// second after gameStartTime, then starts the first jump.
				if(pSceneTouchEvent.isActionDown()) {
					if (gameActivity.sonicState==Co.SONIC_STAY) {			// waiting for start game
						if (System.currentTimeMillis()>gameActivity.gameStartTime+1000) {
							gameActivity.sonicState=Co.SONIC_JUMP;
							if (Options.sound) gameActivity.soundJump.play();
							gameActivity.jumpCharge-=1;
							gameActivity.upForce = gameActivity.upBeginForce;
							gameActivity.y-=gameActivity.upForce;
							gameScen.spriteSonicStay.setVisible(false);		gameScen.spriteSonicJump.setVisible(true);
						}
					}
					else if (gameActivity.jumpCharge>0 && gameActivity.sonicState != Co.SONIC_DIE && gameActivity .sonicState!= Co.SONIC_GODMOD) {
						// Further jumps are allowed in the air while charges remain, but not while
						// dead or super; the sound depends on whether 2 or 1 charges are left.
						if (Options.sound) {
							if (gameActivity.jumpCharge == 2) {
								gameActivity.soundJump.play();
							}
							if (gameActivity.jumpCharge == 1) {
								gameActivity.soundJump2.play();
							}
						}
							gameActivity.jumpCharge -= 1;
							gameActivity.upForce = gameActivity.upBeginForce;
							gameScen.spriteSonicJump.setVisible(true);
							gameScen.spriteSonicRun.setVisible(false);
							gameActivity.y -= gameActivity.upForce;
							// Leaving the run state restarts the run animation at the current
							// speed before switching to jump.
							if (gameActivity.sonicState==Co.SONIC_RUN) {
								gameScen.spriteSonicRun.animate((long)(Co.SONIC_ANIM_RUN/gameActivity.speed));
								gameActivity.sonicState=Co.SONIC_JUMP;								
							}

					}
				}

				// Every touch is reported as handled.
				return true;
			}
		});
		// Jump animation speed is fixed here from the speed at start.
		sonicJumpAnimateSpeed=(int)(Co.SONIC_ANIM_JUMP/gameActivity.speed);
		
	}

	
	/////////////////		M A I N       L O O P		///////////////////////////// 
	public void onManagedDraw(final GLState pGLState, final Camera pCamera) {
		int i=0;
		startFrameTime = System.currentTimeMillis();	
		if (!gameActivity.paused) {

			// gameRun stays false until the first jump leaves SONIC_STAY, and again after a pause,
			// so the animations restart here.
			if (gameScen.gameRun==false) {
				if (gameActivity.sonicState!=Co.SONIC_STAY) {
					gameScen.gameRun = true;
					gameScen.spriteSonicRun.animate((long) (Co.SONIC_ANIM_RUN/gameActivity.speed));
					gameScen.spriteSonicJump.animate(sonicJumpAnimateSpeed);
				}
			}
			
			// Y vector ////////
			if (gameActivity.y != gameActivity.downLimit && gameActivity.sonicState != Co.SONIC_GODMOD) {
				// Smaller y is higher on screen; upForce lifts Sonic and gravity drains it each
				// frame, e.g. upForce 10 with gravity 1 moves y by -10, -9, -8 and so on.
				gameActivity.y -= gameActivity.upForce;
				gameActivity.upForce -= gameActivity.gravity;
			}

			if (gameActivity.sonicState == Co.SONIC_RUN) {
				// While running, upForce is held at -15, so a lower floor makes Sonic drop 15 px
				// per frame.
				gameActivity.upForce = -15;
			}

			// check down limit ///
			if (gameActivity.y>gameActivity.downLimit) {
				if (isDieOnFall) {
					setLoose();
				}
				else {
					// An overshoot below the floor of up to |upForce*2|+2 snaps to it. With
					// downLimit 400 and upForce -15, y=420 gives 388 and snaps, but y=450 gives
					// 418 and is a loss, as when the floor jumps well above Sonic.
					if((gameActivity.y - (Math.abs(gameActivity.upForce*2) + 2)) > gameActivity.downLimit)  {
						setLoose();
					}
					else
						gameActivity.y=gameActivity.downLimit;
				}
			}
			
			// Landing restores normal speed and refills jump charges.
			if(gameActivity.y==gameActivity.downLimit && gameActivity.sonicState == Co.SONIC_JUMP) {
				gameActivity.speed=gameActivity.speedNoraml;
				gameActivity.jumpCharge=gameActivity.jumpMax;
				gameScen.spriteSonicJump.setVisible(false);		gameScen.spriteSonicRun.setVisible(true);
				gameActivity.sonicState = Co.SONIC_RUN;
				gameScen.spriteSonicRun.animate((long)(Co.SONIC_ANIM_RUN/gameActivity.speed));
			}

			gameScen.spriteSonicJump.setY(gameActivity.y);
			gameScen.spriteSonicRun.setY(gameActivity.y);
			
			if (gameActivity.sonicState != Co.SONIC_STAY) {
				/////////////////////////////		FLOOR MOVE		////////////////////////////
				for(i=0; i<gameActivity.bgCnt; i++) {
					// Background moves at half speed; a tile leaving on the left jumps ahead by
					// bgCnt widths so the tiles stay contiguous.
					gameActivity.bgX[i]=gameScen.spriteBG[i].getX(); 
					gameActivity.bgX[i]-=gameActivity.speed/2;
					if (gameActivity.bgX[i]<-gfx.bgW) {
						gameActivity.bgX[i]+=gfx.bgW*gameActivity.bgCnt;
					}
					gameScen.spriteBG[i].setX(gameActivity.bgX[i]);
				}
				
				
				// Five floor tiles wrap the same way at full speed.
				for(i=0; i<5; i++) {
					gameActivity.floorX[i]=gameScen.spriteFloor[i].getX(); 
					gameActivity.floorX[i]-=gameActivity.speed;
					if (gameActivity.floorX[i]<-gfx.floorW) {
						gameActivity.floorX[i]+=gfx.floorW*5;
					}
					gameScen.spriteFloor[i].setX(gameActivity.floorX[i]);
				}
				
				objMovement();
				for (i=0; i<gameActivity.bonusCnt; i++) {
					bonus[i].x-=gameActivity.speed;
					// A bonus missed by 200 px is reused 1600 px ahead at a new height.
					if (bonus[i].x<-200) {
						bonus[i].x+=1600;
						bonus[i].y=100+rnd.nextInt(100);
						gameScen.spriteBonus01[i].setY(bonus[i].y);
					}
					gameScen.spriteBonus01[i].setX(bonus[i].x);
				}
			}

			
			
	
			// SUPER
			if (gameScen.gameRun)
				if (gameActivity.sonicState == Co.SONIC_GODMOD) {		// Sonic Super
					// Super lasts sonicGodTimer frames (180 from setSonicSuper) and ends as a jump
					// at 70% of the normal jump force.
					gameActivity.sonicGodTimer--;
					if (gameActivity.sonicGodTimer==0) {
						gameActivity.speed=gameActivity.speedNoraml;
						gameActivity.sonicState = Co.SONIC_JUMP;
						gameActivity.upForce = gameActivity.upBeginForce*0.7f;
						gameScen.spriteSonicJump.setVisible(true);
						gameScen.spriteSonicGod.setVisible(false);
						gameScen.fire.setVisible(false);
					}			
				}
	
			// ADD DISTANSE
			if (gameScen.gameRun)	gameActivity.distanse+=gameActivity.speed;
		}
		else
			if (gameScen.gameRun) {
				// Pausing freezes the Sonic animations once.
				gameScen.gameRun = false;
				gameScen.spriteSonicRun.stopAnimation();			gameScen.spriteSonicJump.stopAnimation();
			}
		
			
		// check proximity Sonic
		checkNear(gameActivity.x, gameActivity.y);
		///////
		super.onManagedDraw(pGLState, pCamera);
		/////////////		E N D			C Y C L E		////////////////
		lossTime();
		// After death the score frozen by setLoose is shown instead of the live distance.
		actualDispMeters=actualScore>-1?actualScore:(int) gameActivity.distanse / Co.DIST_MEASURE;
		dispMeters = actualDispMeters + gameActivity.bestScoreString;
		gameScen.timeText.setText("" + dispMeters);
		gameScen.timeTextShadow.setText("" + dispMeters);
		cancelLoadingDialog();
		// Once per second the FPS count is stored and the spawn gap is recomputed.
		if (System.currentTimeMillis()-timeStartSecond>=1000) {
			lastFPS = frames;
			calcObjLimit();
			frames=0;
			timeStartSecond = System.currentTimeMillis();
		}
		frames++;
		frameTime = System.currentTimeMillis() - startFrameTime;
		
		// Sleeps away the rest of maxFrameTime so frames take at least that long; interruptions
		// are ignored.
		if (frameTime<GameActivity.maxFrameTime) {
			try {
				Thread.sleep(GameActivity.maxFrameTime-frameTime);
			}
			catch(Exception ex) {}
			
		}
	}

	/**
	 * Updates only while the limit exceeds 150. It drops by one pixel per 200 of distance and is
	 * halved with a 1 in 5 chance. A result at or under 150 stays fixed from then on.
	 */
	public void calcObjLimit() {
		if (freePxLimit>150) {
			freePxLimit=GAME_W-gameActivity.distanse/200;
			if (rnd.nextInt(5)==1)
				freePxLimit=freePxLimit/2;
		}
	}
	
	/**
	 * While exitTimer counts down after setLoose, speed is held at 0, dust flies and the die
	 * sprite rises, or falls for obstacle 9. At zero, RecordActivity is opened once, guarded by
	 * needExit.
	 */
	public void lossTime() {
		if (exitTimer>0) {
			dustFly();
			gameScen.spriteSonicGod.setVisible(false);		gameScen.fire.setVisible(false);
			gameActivity.speed=0;
			exitTimer--;
			if (currPrep==9)
				gameActivity.y+=Co.SONIC_DIE_UP_SPEED;
			else
				gameActivity.y-=Co.SONIC_DIE_UP_SPEED;
			
			gameScen.spriteSonicDie.setY(gameActivity.y);
		}

		if (exitTimer==0 && !gameActivity.needExit) {
			gameActivity.needExit = true;
			gameActivity.startActivity(new Intent(gameActivity, RecordActivity.class));
			gameActivity.finish();
		}
	}


	/**
	 * On the first frame, fills the score and bonus text and hides the waiting dialog.
	 */
	public void cancelLoadingDialog() {
		if (loadingDialog) {
			gameScen.timeText.setText(""+(actualScore>-1?actualScore:(int)gameActivity.distanse/Co.DIST_MEASURE)+gameActivity.bestScoreString);
			gameScen.bonusText.setText(""+gameActivity.bonus);
			gameScen.bonusTextShadow.setText(""+gameActivity.bonus);
			loadingDialog=false;
			MyDialogs.waitingDialog(false, gameActivity.getLayoutInflater(), gameActivity, gameActivity.getApplicationContext());
		}
	}
	
	
	/**
	 * freePx counts scrolled pixels since the last spawn. Once it passes freePxLimit, a random
	 * inactive obstacle is activated, and freePx is reset to -w so the gap counts from its
	 * trailing edge. With w=300 and a limit of 400, the next spawn comes after 700 px.
	 */
	public void objMovement() {
		int preparation = 0;
		freePx+=gameActivity.speed;
		if (freePx>freePxLimit) {
			do {
				preparation=rnd.nextInt(gameActivity.totalPrepCnt);
			} while (prep[preparation].active);

			prep[preparation].active = true;
			freePx = 0-prep[preparation].w; 
		}

		for (int i = 0; i < gameActivity.totalPrepCnt; i++) {
			if (prep[i].active) {
				prep[i].x-=gameActivity.speed;
				// An obstacle fully past the left edge returns to GAME_W and waits to be picked
				// again.
				if (prep[i].x<0-prep[i].w) {
					prep[i].x=GAME_W;
					prep[i].active=false;
					if (i==7) prep[i].sprite[10].setY(0);
				}
				prep[i].moveSpriteAll(prep[i].x, prep[i].y);


				// Obstacle 7's sprite 10 falls 2 px per frame once the obstacle passes x=70; it is
				// reset to 0 on recycling.
				if (i==7) {
					int downTick=2;
					if (prep[i].x<70) {
						prep[i].sprite[10].setY(prep[i].sprite[10].getY()+downTick);
					}
				}
			}
		}
	}

	public void dustFly() {
		for (int i=0; i<5; i++) {
			dust[i].sprite.setX(dust[i].sprite.getX()+dust[i].xVect);
			dust[i].sprite.setY(dust[i].sprite.getY()+dust[i].yVect);
		}
	}

	/**
	 * Dust appears 50 px below y.
	 */
	public void dustSetGO(float y) {
		for (int i=0; i<5; i++) {
			dust[i].sprite.setVisible(true);
			dust[i].sprite.setY(50+y);
		}
	}

	/**
	 * No effect if already dead or in super mode. Zero gravity, upForce and speed freeze physics,
	 * and lifting y by 50 starts the death pose. The score is saved as last and, if higher, best,
	 * and exitTimer=90 starts the countdown in lossTime.
	 */
	public void setLoose() {								// Lose!
		if (gameActivity.sonicState!= Co.SONIC_DIE && gameActivity.sonicState != Co.SONIC_GODMOD) {			// check SUPER
			Options.saveLog("LOSE. y= "+(int)gameActivity.y+"  downLim= "+gameActivity.downLimit+"  upForce= "+(int)gameActivity.upForce+"  currPrep= "+currPrep+"  currRegion= "+currRegion);
			if (Options.sound) gameActivity.soundDie.play();
			gameActivity.sonicState = Co.SONIC_DIE;
			gameScen.spriteSonicJump.setVisible(false);		gameScen.spriteSonicRun.setVisible(false);
			gameScen.spriteSonicGod.setVisible(false);		gameScen.fire.setVisible(false);

			gameScen.spriteSonicDie.setVisible(true);

			gameActivity.gravity = 0;
			gameActivity.upForce = 0;
			gameActivity.speed = 0;
			gameActivity.y -= 50;
			gameScen.spriteSonicDie.setY(gameActivity.y);
			actualScore=(int) (gameActivity.distanse / Co.DIST_MEASURE);
			Options.saveScoreLast(actualScore);					// save Your Last result
			if (Options.scoreBest<actualScore) Options.saveScoreBest00(actualScore);
			exitTimer = 90;


			dustSetGO(gameActivity.y);

			gameScen.loseSprite.setVisible(true);
		}
	}
	
	
	/**
	 * An obstacle counts when it overlaps the strip from x+60 to x+100. Its regions use
	 * obstacle-local x and must span local x+100..x+120. A y above the region's upLimit is a loss,
	 * and the region's downLimit minus 150 becomes the floor. With no obstacle, the ground floor
	 * applies.
	 */
	public void checkNear(float x, float y) {			// check proximity Sonic
		int i=0;
		currPrep=-1;
		currRegion=0;
		for (i=0; i<gameActivity.totalPrepCnt; i++) {
			// check very NEAR an obj
			if (prep[i].x<gameActivity.x+100 && prep[i].x+prep[i].w>gameActivity.x+60) {
				if (prep[i].prop!=null) {
					if (gameActivity.sonicState!=Co.SONIC_GODMOD) {
						currPrep=i;

						for (int r=0; r<prep[currPrep].prop.region.size(); r++) {
							if (prep[currPrep].prop.region.get(r).xBegin < gameActivity.x-prep[currPrep].x+100 && prep[currPrep].prop.region.get(r).xEnd > gameActivity.x-prep[currPrep].x+120) {
								currRegion = r;
								if (gameActivity.y<prep[currPrep].prop.region.get(currRegion).upLimit) {
									setLoose();
								}
								gameActivity.downLimit = prep[currPrep].prop.region.get(currRegion).downLimit-150;
								isDieOnFall= prep[currPrep].prop.region.get(currRegion).dieOnDown;
							}
						}
					}
				}
			}
		}

		if (currPrep==-1) {
			gameActivity.downLimit=gameActivity.downLimitGound;
			isDieOnFall=false;
		}
		
		// Hit box spans bonus x from x-30 to x+100 and y within 100 above to 30 below it. A
		// collected bonus is reused 1600 px ahead, and every BONUS_FOR_GOD-th one starts super
		// mode.
		for (i=0; i<gameActivity.bonusCnt; i++) {
			if (bonus[i].x > x-30 && bonus[i].x < x+100)
				if (y>bonus[i].y-100 && y<bonus[i].y+30) {
					if (Options.sound) gameActivity.soundBonus.play();
					gameActivity.bonus += bonus[i].bonus;
					gameScen.bonusText.setText(""+gameActivity.bonus);
					gameScen.bonusTextShadow.setText(""+gameActivity.bonus);
					bonus[i].x+=1600;
					bonus[i].y=100+rnd.nextInt(100);
					gameScen.spriteBonus01[i].setX(bonus[i].x);
					gameScen.spriteBonus01[i].setY(bonus[i].y);
					if (gameActivity.bonus%Co.BONUS_FOR_GOD == 0) {
						setSonicSuper();
					}
				}
		}
	}

	// ================================= S U P E R =======================================
	public void setSonicSuper() {
		if (Options.sound) gameActivity.soundSuper.play();
		gameActivity.speed=gameActivity.speedNoraml*Co.SUPERSPEED_MULT;
		gameActivity.sonicState = Co.SONIC_GODMOD;		// SUPER 
		gameActivity.sonicGodTimer=180;
		gameActivity.jumpCharge=gameActivity.jumpMax;

		if (gameActivity.y > gameActivity.downLimitGound-150)
			gameActivity.y=gameActivity.downLimitGound-150;
		else if (gameActivity.y<100)
			gameActivity.y=100;

		gameScen.spriteSonicJump.setVisible(false);		gameScen.spriteSonicRun.setVisible(false);
		gameScen.spriteSonicGod.setVisible(true);		gameScen.fire.setVisible(true);
		gameScen.spriteSonicGod.setY(gameActivity.y);
	}

	@Override
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
        // GameScene sees each touch before this scene's own listener.
        gameScen.onSceneTouchEvent(pSceneTouchEvent);
		return super.onSceneTouchEvent(pSceneTouchEvent);
	}
}

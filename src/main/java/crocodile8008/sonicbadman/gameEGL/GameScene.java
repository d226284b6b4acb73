/*
 * Builds the play-screen sprites once, from GfxAssets.gfx and gameActivity's current state, as a
 * CameraScene over the activity's camera. It therefore needs checkGfx to have loaded textures and
 * gameActivity to be set before construction. The constructor attaches the backgrounds, floors and
 * bonus sprites. It creates but does not attach the character sprites, texts and lose sprite; it
 * hides all of them except the standing sprite and loseSprite stays hidden.
 */
package crocodile8008.sonicbadman.gameEGL;

import static crocodile8008.sonicbadman.gameEGL.GameActivity.gameActivity;

import crocodile8008.sonicbadman.helpers.Co;

import java.util.Random;

import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

public class GameScene extends CameraScene {		
		public Sprite [] spriteBG;
        public Sprite [] spriteFloor;

		/**
		 * Ten slots, but only the first gameActivity.bonusCnt are filled; the rest stay null.
		 */
		public Sprite [] spriteBonus01 = new Sprite[10];

		Random rnd = new Random();

        public AnimatedSprite spriteSonicRun, spriteSonicJump, spriteSonicGod, fire;
        public Sprite spriteSonicStay, spriteSonicDie , iconBonus;

        Text fpsText, timeTextShadow, bonusTextShadow, timeText, bonusText;

        public Sprite loseSprite;

        boolean gameRun = false;

    	public GameScene(){
    		super(gameActivity.camera);
    		// No clear colour of its own, so layers drawn beneath stay visible.
    		this.setBackgroundEnabled(false);
            
    		spriteBG = new Sprite[gameActivity.bgCnt];

    		//регаем фоны
    		for (int i=0; i<gameActivity.bgCnt; i++){
    			// Tiles step by bgW, which is the image width minus 5, so neighbours overlap and
    			// hide seams. A 400 px image gives x = 0, 395, 790, 1185.
    			spriteBG[i] = new Sprite(GfxAssets.gfx.bgW * i, 0, GfxAssets.gfx.bg, gameActivity.getVertexBufferObjectManager()); 
    			this.attachChild(spriteBG[i]);
    			// Registered as touch areas so taps anywhere on the backgrounds reach the scene's
    			// touch handling.
    			this.registerTouchArea(spriteBG[i]);
    		}

            spriteFloor = new Sprite[5];
            for (int i=0; i<5; i++) {
                // Floor tiles at y 400, spaced by floorW (image width minus 2).
                spriteFloor[i] = new Sprite(GfxAssets.gfx.floorW * i, 400, GfxAssets.gfx.floor, gameActivity.getVertexBufferObjectManager());
                this.attachChild(spriteFloor[i]);
            }

            for (int i=0; i<gameActivity.bonusCnt; i++){
                spriteBonus01[i] = new Sprite(100,100, GfxAssets.gfx.bonus01, gameActivity.getVertexBufferObjectManager());
                this.attachChild(spriteBonus01[i]);
            }

            gameRun = false;
            // All character sprites start at gameActivity.x, y, which are (100, 256) by default.
            spriteSonicRun = new AnimatedSprite(gameActivity.x, gameActivity.y, GfxAssets.gfx.tiledSonicRun, gameActivity.getVertexBufferObjectManager());
            spriteSonicJump = new AnimatedSprite(gameActivity.x, gameActivity.y, GfxAssets.gfx.tiledSonicJump, gameActivity.getVertexBufferObjectManager());
            spriteSonicGod = new AnimatedSprite(gameActivity.x, gameActivity.y, GfxAssets.gfx.tiledSonicGod, gameActivity.getVertexBufferObjectManager());
            // Child of the god sprite, so its (-140, 30) offset is relative to it and the flames
            // move with it.
            fire = new AnimatedSprite(-140, 30, GfxAssets.gfx.fire, gameActivity.getVertexBufferObjectManager());
            spriteSonicGod.attachChild(fire);

            spriteSonicStay = new Sprite(gameActivity.x, gameActivity.y, GfxAssets.gfx.sonicStay, gameActivity.getVertexBufferObjectManager());
            spriteSonicDie = new Sprite(gameActivity.x, gameActivity.y, GfxAssets.gfx.sonicDie, gameActivity.getVertexBufferObjectManager());
            iconBonus = new Sprite(10, 430, GfxAssets.gfx.iconBonus, gameActivity.getVertexBufferObjectManager());

            // Only the standing sprite starts visible, matching the initial SONIC_STAY state.
            spriteSonicRun.setVisible(false);
            spriteSonicJump.setVisible(false);
            spriteSonicDie.setVisible(false);
            spriteSonicGod.setVisible(false);
            fire.setVisible(false);

            // Frame duration shrinks as speed grows: a base of 100 ms at speed 2 gives 50 ms
            // frames.
            spriteSonicRun.animate((long)(Co.SONIC_ANIM_RUN/gameActivity.speed));
            spriteSonicJump.animate((long)(Co.SONIC_ANIM_JUMP/gameActivity.speed));
            spriteSonicGod.animate((long)(Co.SONIC_ANIM_GOD/gameActivity.speed));
            fire.animate((long) (Co.SONIC_ANIM_GOD / gameActivity.speed));

            // Text is created only when the font loaded, so these fields can be null. Each shadow
            // sits 4 px down-right of its text.
            if (gameActivity.font != null) {
                timeTextShadow = new Text(14, 14, gameActivity.fontShadow, Co.dispBaseString, gameActivity.getVertexBufferObjectManager());
                bonusTextShadow = new Text(74, 426, gameActivity.fontShadow, Co.dispBaseString, gameActivity.getVertexBufferObjectManager());
                timeText = new Text(10, 10, gameActivity.font, Co.dispBaseString, gameActivity.getVertexBufferObjectManager());
                bonusText = new Text(70, 422, gameActivity.font, Co.dispBaseString, gameActivity.getVertexBufferObjectManager());
            }

            loseSprite = new Sprite(220, 200, GfxAssets.gfx.loser, gameActivity.getVertexBufferObjectManager());

            loseSprite.setVisible(false);

    	}



}

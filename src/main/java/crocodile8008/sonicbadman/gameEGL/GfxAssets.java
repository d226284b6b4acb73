/*
 * Holds one shared set of texture regions packed into a single buildable atlas. checkGfx creates
 * and loads it at most once, and LoadGFX registers every region before building and loading the
 * atlas. Loading reads gameActivity.engine and GameActivity.w, so it must run after
 * onCreateEngineOptions, which GameActivity ensures by calling it from onCreateResources.
 * GameActivity.onDestroy nulls gfx so the next game loads afresh.
 */
package crocodile8008.sonicbadman.gameEGL;

import static crocodile8008.sonicbadman.gameEGL.GameActivity.gameActivity;

import android.content.Context;
import android.util.Log;

import crocodile8008.sonicbadman.Options;
import crocodile8008.sonicbadman.helpers.Co;

import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class GfxAssets {
	/**
	 * Null until checkGfx runs, and null again after GameActivity.onDestroy.
	 */
	public static GfxAssets gfx; //tiles instance

	/**
	 * Every region below is placed in this one atlas, so all of them must fit in its size.
	 */
	public BuildableBitmapTextureAtlas Texture1;

	public ITextureRegion bg, floor, box01, prep02, prep03, prep04,prep05, prep06,wood,thorns1,airplane, dust, bridgeFalling, bonus01,
            column1,underground, lava,greenTop,iconBonus,loser,skuns;

    public TiledTextureRegion tiledSonicRun, tiledSonicJump, tiledSonicGod, fire;

    public ITextureRegion sonicStay,sonicDie;

    /**
     * Image widths minus 5 and minus 2; GameScene spaces tiles by these, so neighbours overlap
     * slightly.
     */
    public float bgW,floorW;

	// графика создаётся один раз
	public static synchronized void checkGfx(Context cntx){
		// Together with synchronized, the null check lets concurrent or repeated calls create and
		// load only one instance.
		if (gfx==null) {
			gfx = new GfxAssets();
			gfx.LoadGFX(cntx);
		}
	}

	//загрузка графики 
    public void LoadGFX(Context cntx){ 
        //путь к ассетам
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/"); 
        //создаем атласс текстуры
        Texture1 = new BuildableBitmapTextureAtlas(gameActivity.engine.getTextureManager(), 1024, GameActivity.w > GameActivity.wBigLimit ? 2048:1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

        //подгружаем текстурки
        bg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(Texture1, gameActivity, "game_bg00s.png"); //backs
        floor = BitmapTextureAtlasTextureRegionFactory.createFromAsset(Texture1, gameActivity, "floor.png");
        // Read right after the regions are created; they are not yet placed, but their sizes
        // already come from the images.
        bgW = bg.getWidth()-5;
        floorW = floor.getWidth()-2;

        box01 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(Texture1, gameActivity, "prep01.png"); //box
        prep02 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(Texture1, gameActivity, "prep02.png");
        prep03 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(Texture1, gameActivity, "prep03.png");
        prep04 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(Texture1, gameActivity, "prep04.png");
        prep05 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(Texture1, gameActivity, "prep05.png");
        prep06 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(Texture1, gameActivity, "prep06.png");
        wood = BitmapTextureAtlasTextureRegionFactory.createFromAsset(Texture1, gameActivity, "wood.png"); //wood
        thorns1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(Texture1, gameActivity, "thorns1.png");
        column1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(Texture1, gameActivity, "column1.png"); // log
        bridgeFalling = BitmapTextureAtlasTextureRegionFactory.createFromAsset(Texture1, gameActivity, "prep_bridge1_part.png"); //bridgeFalling
        underground = BitmapTextureAtlasTextureRegionFactory.createFromAsset(Texture1, gameActivity, "underground.png"); //underground
        lava = BitmapTextureAtlasTextureRegionFactory.createFromAsset(Texture1, gameActivity, "lava.png"); //lava
        skuns = BitmapTextureAtlasTextureRegionFactory.createFromAsset(Texture1, gameActivity, "skus.png"); //skuns

        // Same width test as the atlas height, so the big airplane image is only used with the
        // taller atlas.
        airplane = GameActivity.w>GameActivity.wBigLimit ?
                BitmapTextureAtlasTextureRegionFactory.createFromAsset(Texture1, gameActivity, "airplane_big.png") :
                BitmapTextureAtlasTextureRegionFactory.createFromAsset(Texture1, gameActivity, "airplane.png");
        greenTop = BitmapTextureAtlasTextureRegionFactory.createFromAsset(Texture1, gameActivity, "green_top.png");
        loser = BitmapTextureAtlasTextureRegionFactory.createFromAsset(Texture1, gameActivity, "loser.png");
        dust = BitmapTextureAtlasTextureRegionFactory.createFromAsset(Texture1, gameActivity, "dust.png");
        bonus01 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(Texture1, gameActivity, "bonus01.png");
        iconBonus = BitmapTextureAtlasTextureRegionFactory.createFromAsset(Texture1, gameActivity, "bonus_icon.png");

        //sonic
        tiledSonicRun = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(Texture1, cntx, "sonic_run.png",5,1);
        tiledSonicJump = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(Texture1, cntx, "sonic_jump.png",5,1);
        tiledSonicGod = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(Texture1, cntx, "sonic_god.png",4,1);
        fire = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(Texture1, cntx, "fire.png",3,1);
        sonicStay = BitmapTextureAtlasTextureRegionFactory.createFromAsset(Texture1, gameActivity, "sonic_stay.png");
        sonicDie = BitmapTextureAtlasTextureRegionFactory.createFromAsset(Texture1, gameActivity, "sonic_die.png");

        //собираем и загружаем атлас текстур
        try {
            // The arguments are the Black Pawn builder's border spacing, source spacing and source
            // padding (0, 0, 3). Regions get their atlas positions only when build runs, so build
            // must precede load.
            Texture1.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 3));
            Texture1.load();
        } catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e){
        	Log.d(Co.log,"ERROR textures "+e);
            Options.saveLog("GFX ERROR "+e);
        }
		// Counted even when building failed.
		Options.cntLogOnLoad++;
        Options.saveLog("GFX create end");
	}
}

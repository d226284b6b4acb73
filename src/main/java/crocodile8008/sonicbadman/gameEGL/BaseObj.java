/*
 * Builds one level piece from an integer type code. The constructor counts and creates its
 * AndEngine sprites, reads the size from the first sprite, and sets per-type width and y. It then
 * attaches the root sprite to the shared game scene and builds the matching BaseObjProperty. Types
 * 0–5 are a single sprite. Types 6–12 are composites whose extra sprites are children of
 * sprite[0], so moving the root moves the whole group. The type must be 0 to 12: any other value
 * leaves sprite[0] null, and the constructor's getHeight call throws a NullPointerException.
 */
package crocodile8008.sonicbadman.gameEGL;

import org.andengine.entity.sprite.Sprite;

public class BaseObj {
  /**
   * Starts false, and nothing in this class changes it.
   */
  public boolean active= false;
  public int type;
  /**
   * Height and width in pixels, taken from sprite[0]'s texture. Types 4 and 6–12 then replace w
   * with a reduced or fixed value, so w is not always the drawn width.
   */
  public int  h, w;

  public float x, y;

  /**
   * Index 0 is the root placed in the scene. In composite types, indices 1 and up are its
   * children, with coordinates relative to it.
   */
  public Sprite[] sprite;
  public int spriteCnt;

  /**
   * Per-type Region list built from the same type code, created last in the constructor.
   */
  BaseObjProperty prop;

  public BaseObj(int t){
    type= t;
    // Must run before setSprite, which allocates the array with this count and would otherwise see
    // 0.
    spriteCnt= getSpriteCnt();

    // Read after setSprite so sprite[0] exists. For composites this is only the size of the root
    // box01 texture, not of the whole group.
    setSprite(); h=(int)(sprite[0].getHeight()); w=(int) (sprite[0].getWidth());

    // Starts at the right edge, x = GAME_W. y = 400 - h puts the sprite's bottom at 400, so h =
    // 100 gives y = 300.
    x=GameActivity.GAME_W; y=100-h+300;

    if(type==4) w=w-50;
    // Bottom-aligns type 5 to the game height instead of to 400.
    if(type==5) y=GameActivity.GAME_H-h;
    // Composites get a fixed w instead of the root texture width. Their y equals the y their root
    // was created with: 0 for type 6 and 400 for the others.
    if(type==6) { y=0; w=750; }
    if(type==7) { y=400;w=500; }
    if(type==8) { y=400;w=750; }
    if(type==9) { y=400;w=1000; }
    if(type==10) { y=400;w=1000; }
    if(type==11) { y=400;w=840; }
    if(type==12) { y=400;w=500; }

    // Type 6's root, and with it all of its children, is not added to the scene by this
    // constructor.
    if(type!=6)
      MainScene.gameScen.attachChild(sprite[0]);

    // Reapplies x and y to the root. This is needed because the sprite was created at a fixed y
    // (100 for types 0–5), which differs from the y computed above.
    moveSpriteAll(x, y);

    prop= new BaseObjProperty(type);
  }

  /**
   * Moves only sprite[0]. Composite children follow because their positions are offsets from the
   * root; types 0–5 have just the one sprite.
   */
  public void moveSpriteAll(float toX, float toY){
      sprite[0].setX(toX);
      sprite[0].setY(toY);
  }

  /**
   * Returns how many sprites setSprite fills: 1 for types 0–5 and for any unknown type, otherwise
   * one more than the highest index that type's branch assigns (13 for type 6, indices 0–12). A
   * branch changed in setSprite needs its count changed here, or the array is too short or keeps
   * null slots.
   */
  private int getSpriteCnt(){
    int r=1;
    if(type>5){
      if(type==6) r=13;
      else if(type==7) r=11;
      else if(type==8) r=9;
      else if(type==9) r=11;
      else if(type==10) r=12;
      else if(type==11) r=16;
      else if(type==12) r=7;
    }
    return r;
  }

  private void setSprite(){
    // Sized from spriteCnt, so getSpriteCnt must already have run.
    sprite= new Sprite[spriteCnt];
    // Types 0–5 each create one sprite at (GAME_W, 100) with a different texture; the constructor
    // repositions it afterwards.
    if(type==0)
      sprite[0]= new Sprite(GameActivity.GAME_W, 100,  GfxAssets.gfx.box01, GameActivity.gameActivity.getVertexBufferObjectManager());

    else if(type==1)
      sprite[0]= new Sprite(GameActivity.GAME_W, 100,  GfxAssets.gfx.prep02, GameActivity.gameActivity.getVertexBufferObjectManager());
    else if(type==2)
      sprite[0]= new Sprite(GameActivity.GAME_W, 100,  GfxAssets.gfx.prep03, GameActivity.gameActivity.getVertexBufferObjectManager());
    else if(type==3)
      sprite[0]= new Sprite(GameActivity.GAME_W, 100,  GfxAssets.gfx.prep04, GameActivity.gameActivity.getVertexBufferObjectManager());
    else if(type==4)
      sprite[0]= new Sprite(GameActivity.GAME_W, 100,  GfxAssets.gfx.prep05, GameActivity.gameActivity.getVertexBufferObjectManager());
    else if(type==5)
      sprite[0]= new Sprite(GameActivity.GAME_W, 100,  GfxAssets.gfx.prep06, GameActivity.gameActivity.getVertexBufferObjectManager());

    // 6 7 8 9 10 11 12
    else if(type==6) {
      // Seven box01 sprites form the top row: the root at GAME_W and children at x 100 to 600 in
      // steps of 100. Three floor sprites sit at y 270 and three wood sprites at y 96, each set
      // spaced 250 px apart.
      sprite[0]= new Sprite(GameActivity.GAME_W, 0,  GfxAssets.gfx.box01, GameActivity.gameActivity.getVertexBufferObjectManager());

      sprite[1]= new Sprite(100, 0,  GfxAssets.gfx.box01, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[2]= new Sprite(200, 0,  GfxAssets.gfx.box01, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[3]= new Sprite(300, 0,  GfxAssets.gfx.box01, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[4]= new Sprite(400, 0,  GfxAssets.gfx.box01, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[5]= new Sprite(500, 0,  GfxAssets.gfx.box01, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[6]= new Sprite(600, 0,  GfxAssets.gfx.box01, GameActivity.gameActivity.getVertexBufferObjectManager());

      sprite[7]= new Sprite(0, 270,  GfxAssets.gfx.floor, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[8]= new Sprite(250, 270,  GfxAssets.gfx.floor, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[9]= new Sprite(500, 270,  GfxAssets.gfx.floor, GameActivity.gameActivity.getVertexBufferObjectManager());

      sprite[10]= new Sprite(100, 96,  GfxAssets.gfx.wood, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[11]= new Sprite(350, 96,  GfxAssets.gfx.wood, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[12]= new Sprite(600, 96,  GfxAssets.gfx.wood, GameActivity.gameActivity.getVertexBufferObjectManager());

      // The loop starts at 1 so that every sprite except the root is attached to it. From here on,
      // the children's coordinates are offsets from sprite[0].
      for(int i=1; i<spriteCnt; i++)
        sprite[0].attachChild(sprite[i]);
    }
    else if(type==7){
      // Нулевым Спрайтом будет базовый и двигает мы будем его - все остальные к нему привязываются

      sprite[0]= new Sprite(GameActivity.GAME_W, 400,  GfxAssets.gfx.box01, GameActivity.gameActivity.getVertexBufferObjectManager());
      // Two stacks sit at x 0 (on the root) and x 388. Each is a box01 with greenTop at the same
      // offset, drawn over it because later children draw on top, plus another box01 100 px lower.
      // Thorns, columns raised 40 px, and bridgeFalling fill the gap between the stacks.
      sprite[1]= new Sprite(0,   0,  GfxAssets.gfx.greenTop, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[2]= new Sprite(0,   100,  GfxAssets.gfx.box01, GameActivity.gameActivity.getVertexBufferObjectManager());

      sprite[3]= new Sprite(388,   0,  GfxAssets.gfx.box01, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[4]= new Sprite(388,   0,  GfxAssets.gfx.greenTop, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[5]= new Sprite(388,   100,  GfxAssets.gfx.box01, GameActivity.gameActivity.getVertexBufferObjectManager());

      sprite[6]= new Sprite(100,   0,  GfxAssets.gfx.thorns1, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[7]= new Sprite(244,   0,  GfxAssets.gfx.thorns1, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[8]= new Sprite(35,-40,GfxAssets.gfx.column1, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[9]= new Sprite(423,-40,GfxAssets.gfx.column1, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[10]= new Sprite(110, 0,  GfxAssets.gfx.bridgeFalling, GameActivity.gameActivity.getVertexBufferObjectManager());

      for(int i=1; i<spriteCnt; i++)
        sprite[0].attachChild(sprite[i]);
    }
    else if(type==8){
      // Нулевым Спрайтом будет базовый и двигает мы будем его - все остальные к нему привязываются
      sprite[0]= new Sprite(GameActivity.GAME_W, 400,  GfxAssets.gfx.box01, GameActivity.gameActivity.getVertexBufferObjectManager());

      // Three box01 plus greenTop columns sit at x 0 (the root), 388 and 632, with thorns1 at x
      // 100, 244 and 488 raised 5 px.
      sprite[1]= new Sprite(0,   0,  GfxAssets.gfx.greenTop, GameActivity.gameActivity.getVertexBufferObjectManager());

      sprite[2]= new Sprite(388,   0,  GfxAssets.gfx.box01, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[3]= new Sprite(388,   0,  GfxAssets.gfx.greenTop, GameActivity.gameActivity.getVertexBufferObjectManager());

      sprite[4]= new Sprite(100,   -5,  GfxAssets.gfx.thorns1, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[5]= new Sprite(244,   -5,  GfxAssets.gfx.thorns1, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[6]= new Sprite(488,   -5,  GfxAssets.gfx.thorns1, GameActivity.gameActivity.getVertexBufferObjectManager());

      sprite[7]= new Sprite(632,   0,  GfxAssets.gfx.box01, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[8]= new Sprite(632,   0,  GfxAssets.gfx.greenTop, GameActivity.gameActivity.getVertexBufferObjectManager());

      for(int i=1; i<spriteCnt; i++)
        sprite[0].attachChild(sprite[i]);
    }
    else if(type==9){
      // Нулевым Спрайтом будет базовый и двигает мы будем его - все остальные к нему привязываются
      sprite[0]= new Sprite(GameActivity.GAME_W, 400,  GfxAssets.gfx.box01, GameActivity.gameActivity.getVertexBufferObjectManager());

      // Repeats a 244 px pattern: box01 with greenTop at x 0, 244, 488 and 732, with an
      // underground sprite 100 px after each of the first three, raised 5 px.
      sprite[1]= new Sprite(0,   0,  GfxAssets.gfx.greenTop, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[2]= new Sprite(100,   -5,  GfxAssets.gfx.underground, GameActivity.gameActivity.getVertexBufferObjectManager());

      sprite[3]= new Sprite(244,   0,  GfxAssets.gfx.box01, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[4]= new Sprite(244,   0,  GfxAssets.gfx.greenTop, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[5]= new Sprite(344,   -5,  GfxAssets.gfx.underground, GameActivity.gameActivity.getVertexBufferObjectManager());

      sprite[6]= new Sprite(488,   0,  GfxAssets.gfx.box01, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[7]= new Sprite(488,   0,  GfxAssets.gfx.greenTop, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[8]= new Sprite(588,   -5,  GfxAssets.gfx.underground, GameActivity.gameActivity.getVertexBufferObjectManager());

      sprite[9]= new Sprite(732,   0,  GfxAssets.gfx.box01, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[10]= new Sprite(732,   0,  GfxAssets.gfx.greenTop, GameActivity.gameActivity.getVertexBufferObjectManager());

      for(int i=1; i<spriteCnt; i++)
        sprite[0].attachChild(sprite[i]);
    }
    else if(type==10){
      // Нулевым Спрайтом будет базовый и двигает мы будем его - все остальные к нему привязываются
      sprite[0]= new Sprite(GameActivity.GAME_W, 400,  GfxAssets.gfx.box01, GameActivity.gameActivity.getVertexBufferObjectManager());
      // greenTop covers the root at x 0. A two-box stack at 244 has boxes at y 0 and -100 with
      // greenTop on the upper one. Thorns1 sit at 100, 344, 488 and 632, box01 with greenTop
      // closes the piece at 776, and a skuns sprite at (488, 30) is enlarged 1.5 times.
      sprite[1]= new Sprite(0,   0,  GfxAssets.gfx.greenTop, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[2]= new Sprite(100,   -5,  GfxAssets.gfx.thorns1, GameActivity.gameActivity.getVertexBufferObjectManager());

      sprite[3]= new Sprite(244,   0,  GfxAssets.gfx.box01, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[4]= new Sprite(244,   -100,  GfxAssets.gfx.box01, GameActivity.gameActivity.getVertexBufferObjectManager());

      sprite[5]= new Sprite(244,   -100,  GfxAssets.gfx.greenTop, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[6]= new Sprite(344,   -5,  GfxAssets.gfx.thorns1, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[7]= new Sprite(488,   -5,  GfxAssets.gfx.thorns1, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[8]= new Sprite(632,   -5,  GfxAssets.gfx.thorns1, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[9]= new Sprite(776,   0,  GfxAssets.gfx.box01, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[10]= new Sprite(776,   0,  GfxAssets.gfx.greenTop, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[11]= new Sprite(488,   30,  GfxAssets.gfx.skuns, GameActivity.gameActivity.getVertexBufferObjectManager()); sprite[11].setScale(1.5f);


      for(int i=1; i<spriteCnt; i++)
        sprite[0].attachChild(sprite[i]);
    }
    else if(type==11){
      // Нулевым Спрайтом будет базовый и двигает мы будем его - все остальные к нему привязываются
      sprite[0]= new Sprite(GameActivity.GAME_W, 400,  GfxAssets.gfx.box01, GameActivity.gameActivity.getVertexBufferObjectManager());

      // Two-box stacks (box01 at y 0 and -100, greenTop at -100) stand at x 0, 100, 632 and 732.
      // At x 0 the lower box is the root itself. Thorns1 at x 200, 344 and 488, raised 20 px, fill
      // the gap between the stacks.
      sprite[1]= new Sprite(0,   -100,  GfxAssets.gfx.box01, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[2]= new Sprite(0,   -100,  GfxAssets.gfx.greenTop, GameActivity.gameActivity.getVertexBufferObjectManager());

      sprite[3]= new Sprite(100,   0,  GfxAssets.gfx.box01, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[4]= new Sprite(100,   -100,  GfxAssets.gfx.box01, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[5]= new Sprite(100,   -100,  GfxAssets.gfx.greenTop, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[6]= new Sprite(200,  -20,  GfxAssets.gfx.thorns1, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[7]= new Sprite(344,   -20,  GfxAssets.gfx.thorns1, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[8]= new Sprite(488,   -20,  GfxAssets.gfx.thorns1, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[9]= new Sprite(632,   0,  GfxAssets.gfx.box01, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[10]= new Sprite(632,   -100,  GfxAssets.gfx.box01, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[11]= new Sprite(632,   -100,  GfxAssets.gfx.greenTop, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[12]= new Sprite(732,   0,  GfxAssets.gfx.box01, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[13]= new Sprite(732,   -100,  GfxAssets.gfx.box01, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[14]= new Sprite(732,   -100,  GfxAssets.gfx.greenTop, GameActivity.gameActivity.getVertexBufferObjectManager());
      // On screens wider than wBigLimit the airplane goes at (250, -20) unscaled. On the others it
      // goes at (350, 0), and the next line scales it by 2.5.
      sprite[15]= new Sprite(GameActivity.w>GameActivity.wBigLimit?250:350,   GameActivity.w>GameActivity.wBigLimit?-20:0, GfxAssets.gfx.airplane, GameActivity.gameActivity.getVertexBufferObjectManager());
        if(GameActivity.w <= GameActivity.wBigLimit) sprite[15].setScale(2.5f);


      for(int i=1; i<spriteCnt; i++)
        sprite[0].attachChild(sprite[i]);
    }
    else if(type==12){
      // greenTop sits on the root, and underground sprites sit at x 100 and 244. Lava at (100, 0)
      // is attached after them, so it draws over the first underground. A box01 with greenTop
      // closes the piece at x 388.
      sprite[0]= new Sprite(GameActivity.GAME_W, 400,  GfxAssets.gfx.box01, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[1]= new Sprite(0,   0,  GfxAssets.gfx.greenTop, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[2]= new Sprite(100,   -5,  GfxAssets.gfx.underground, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[3]= new Sprite(244,   -5,  GfxAssets.gfx.underground, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[4]= new Sprite(100,   0,  GfxAssets.gfx.lava, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[5]= new Sprite(388,   0,  GfxAssets.gfx.box01, GameActivity.gameActivity.getVertexBufferObjectManager());
      sprite[6]= new Sprite(388,   0,  GfxAssets.gfx.greenTop, GameActivity.gameActivity.getVertexBufferObjectManager());

      for(int i=1; i<spriteCnt; i++)
        sprite[0].attachChild(sprite[i]);
    }
  }

}

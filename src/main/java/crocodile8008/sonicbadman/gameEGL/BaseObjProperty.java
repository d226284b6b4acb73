/*
 * Holds, for one level-piece type, a list of Region entries created once in the constructor and
 * not changed in this class. Each type gets one to seven entries of five arguments. Within a type,
 * the first two arguments run in increasing order from 0 to TOEND. In types 7–12, the fourth
 * argument is UNDERGROUND exactly where the last argument is true.
 */
package crocodile8008.sonicbadman.gameEGL;

import java.util.ArrayList;
import java.util.List;

public class BaseObjProperty {
  /**
   * TOEND closes the last entry of every type. FREE_TOP is the third argument of every entry
   * except type 6's last two, which use 50.
   */
  public static final int TOEND=1400;
  public static final int FREE_TOP=-600;
  public static final int UNDERGROUND=470;
  /**
   * Filled in the order of the add calls, so index 0 is always the entry whose first argument is
   * 0.
   */
  List<Region> region= new ArrayList<Region>();

  public BaseObjProperty(int type){
    // Types 0, 3 and 4 build identical single-entry lists.
    switch (type) {
      case 0:
        region.add(new Region(0, TOEND, FREE_TOP, 340, true));
      break;
      case 1:
        region.add(new Region(0, 180, FREE_TOP, 360, true));
        region.add(new Region(180, TOEND, FREE_TOP, 406, false));
      break;
      case 2:
        region.add(new Region(0, TOEND, FREE_TOP, 350, true));
        break;
      case 3:
        region.add(new Region(0, TOEND, FREE_TOP, 340, true));
        break;
      case 4:
        region.add(new Region(0, TOEND, FREE_TOP, 340, true));
        break;
      case 5:
        region.add(new Region(0, TOEND, FREE_TOP, 240, true));
        break;
      case 6:
        // The only type whose later entries use 50 instead of FREE_TOP as the third argument.
        region.add(new Region(0, 50, FREE_TOP, 280, false));
        region.add(new Region(50, 600, 50, 280, false));
        region.add(new Region(600, TOEND, 50, 280, false));
      break;
      case 7:
        // Between 120 and 180, 15-wide slices step the fourth value from 410 up to 440 before the
        // UNDERGROUND entry at 180–380.
        region.add(new Region(0, 120, FREE_TOP, 406, false));
        region.add(new Region(120, 135, FREE_TOP, 410, false));
        region.add(new Region(135, 150, FREE_TOP, 420, false));
        region.add(new Region(150, 165, FREE_TOP, 430, false));
        region.add(new Region(165, 180, FREE_TOP, 440, false));
        region.add(new Region(180, 380, FREE_TOP, UNDERGROUND, true));
        region.add(new Region(380, TOEND, FREE_TOP, 406, false));
      break;
      case 8:
        region.add(new Region(0, 120, FREE_TOP, 406, false));
        region.add(new Region(100, 390, FREE_TOP, UNDERGROUND, true));
        region.add(new Region(390, 510, FREE_TOP, 406, false));
        region.add(new Region(510, 630, FREE_TOP, UNDERGROUND, true));
        region.add(new Region(630, TOEND, FREE_TOP, 406, false));
      break;
      case 9:
        region.add(new Region(0, 120, FREE_TOP, 406, false));

        region.add(new Region(120, 220, FREE_TOP, UNDERGROUND, true));

        region.add(new Region(220, 380, FREE_TOP, 406, false));

        region.add(new Region(380, 460, FREE_TOP, UNDERGROUND, true));

        region.add(new Region(460, 630, FREE_TOP, 406, false));

        region.add(new Region(630, 720, FREE_TOP, UNDERGROUND, true));

        region.add(new Region(720, TOEND, FREE_TOP, 406, false));
     break;
      case 10:
        region.add(new Region(0, 120, FREE_TOP, 406, false));

        region.add(new Region(120, 250, FREE_TOP, UNDERGROUND, true));

        region.add(new Region(250, 370, FREE_TOP, 306, false));

        region.add(new Region(370, 770, FREE_TOP, UNDERGROUND, true));

        region.add(new Region(770, TOEND, FREE_TOP, 406, false));
      break;
      case 11:
        //[11] САМОЛЕТ
        region.add(new Region(0, 220, FREE_TOP, 306, false));
        region.add(new Region(220, 620, FREE_TOP, UNDERGROUND, true));
        region.add(new Region(620, TOEND, FREE_TOP, 306, false));
      break;
      case 12:
        //[12] Лава
        region.add(new Region(0, 120, FREE_TOP, 406, false));
        region.add(new Region(120, 380, FREE_TOP, UNDERGROUND, true));
        region.add(new Region(380, TOEND, FREE_TOP, 406, false));
      break;
      // Any type outside 0–12 gets one 0–TOEND entry with 406 and false. BaseObj's constructor
      // throws before reaching here for such types.
      default:
        region.add(new Region(0, TOEND, FREE_TOP, 406, false));
     }

  }
}

/*
 * Horizontal span inside an obstacle, with ceiling, floor height and whether landing below is
 * fatal.
 */
package crocodile8008.sonicbadman.gameEGL;

class Region {
	int xBegin;
	int xEnd;
	int upLimit;
	int downLimit;
	boolean dieOnDown;
	
	public Region(int begin, int end, int upLim, int downLim, boolean dieOnDownToThis) {
		this.xBegin=begin;
		this.xEnd=end;
		this.upLimit=upLim;
		this.downLimit=downLim;
		this.dieOnDown=dieOnDownToThis;
		
	}
}

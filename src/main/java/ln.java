/*
 * Each frame draws text and a box at random 3D spots under a rotation that grows by plusrot,
 * without clearing, so shapes pile up until a click wipes the canvas and picks a new angle and
 * step.
 */
import processing.core.PApplet;
import processing.core.PFont;

public class ln extends PApplet {
	float rot, plusrot;
	boolean clear;

public void setup() {
  size(800,400,"processing.opengl.PGraphicsOpenGL");
 hint(0);
background(0);
smooth();
frameRate(35);

 textFont(loadFont("HelveticaNeue-11.vlw"),32);

}

PFont font;

public void draw() {
  // Set by mouseClicked, so the wipe happens once at the next frame, then trails build again.
  if (clear) {
    background(0,255);
    clear=false;
  }
  fill(255,255);
  noStroke();
  lights();
 
 
 rot=rot+plusrot;

   translate(random(width),random(height),random(1500)-1000);
    rotateX(rot);
    rotateY(rot*2.1f);
    rotateZ(rot*0.7f);

    text("/// 3245 /// 54367347 /// 123414 /// 2345324345425 /// 23146574 /// 13723 /// 12341234 ",random(width),random(height),random(2000)-1000);
    box(1,10,random(2150));
  fill(0,255);
  rect(0,0,700,3);
}

public void mouseClicked() 
{
  clear = true;
  // Angle lands in [-25, 25) and the step in [0, 0.005).
  rot = random(50)-25;
  plusrot = random(0.005f);
}

public static void main(String args[]) {
	PApplet.main(new String[] { "ln" });
  }

private final void initState() {
rot = 10;
plusrot = random(0.005f);
clear = false;
}

public ln() {
super();
initState();
}
}

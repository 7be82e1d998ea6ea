package com.ralrevik;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SplashCanvas extends Canvas{

  private int progress;
  private int screenWidth;
  private int screenHeight;
  private int step;
  private Image logo;
  private Timer timer;
  private String loadingText;
  private Font font;

  public SplashCanvas() {
    progress = 0;
    timer = new Timer();
    loadingText = "LOADING...";
    setFullScreenMode(true);
    // Sizes are read after switching to full screen so they cover the whole display.
    screenHeight = getHeight();
    screenWidth = getWidth();
    // Seven steps span the full width, so the bar wraps after about six ticks; on a 240-pixel
    // screen the step is 34 and the 190-pixel bar resets at 204.
    step = screenWidth / 7;
    font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE);
    repaint();
    // The first tick comes after two seconds, then every two seconds.
    timer.schedule(new ProgressTask(this), 2000, 2000);
  }

  protected void paint(Graphics g) {
	  
	    try {
	    	logo = Image.createImage("/logo.png");
	    } catch (IOException e) {
	      e.printStackTrace();
	    }
   
	    // background, so nothing of the screen shown before stays behind the splash
	    g.setColor(255, 255, 255);
	    g.fillRect(0, 0, screenWidth, screenHeight);

	    //Calculate X and Y coordinates of the image so that it is at the middle of the Canvas.
	    //g.drawImage takes (0, 0) as reference point which is the top left corner of the canvas
	    
	    int imgX = screenWidth - logo.getWidth();
	    int imgY = screenHeight - logo.getHeight();
	    
	    g.drawImage(logo, imgX/2, imgY/2, 0);
    // border
    g.setColor(65, 105, 225);
    g.drawRect(25, screenHeight-20, screenWidth-50, 7);
    // progressbar
    g.setColor(65, 105, 225);
    g.fillRect(25, screenHeight-20, progress, 7);
    // Text
    g.setColor(65, 105, 225);
    g.drawString(loadingText, 80, screenHeight-40, 0);
    
    // font
    g.setFont(font);
    g.drawString("  ANIMALS", ((screenWidth-60)/3), 10, 0);

  }

  // Stops the ticks once another screen replaces the splash; startApp builds a new splash each time.
  protected void hideNotify() {
    timer.cancel();
  }

  // Advances the progress bar by one step and wraps it around once it passes the bar's width
  private static final class ProgressTask extends TimerTask {
	  
	  private final SplashCanvas canvas;
	  
	  private ProgressTask(SplashCanvas canvas){
	   this.canvas = canvas;
	  }
	  
	  public void run() {
	   canvas.progress += canvas.step;
	   // Keeps the fill within the border, which is screenWidth minus 50 wide and starts at x 25.
	   if (canvas.progress > canvas.screenWidth - 50) {
	    canvas.progress = 0;
	   }
	   canvas.repaint();
	  }
	  
	 }
}

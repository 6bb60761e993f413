/*
 * Draws a rectangular texture button and detects touches inside it. A button built with two
 * textures acts as a toggle. It draws its second texture while checkedOn is set, and each accepted
 * press flips that flag. Press detection is throttled by one timestamp shared by every Button.
 */
package com.cyrator.templedash;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.TimeUtils;

public class Button {


	
	private float startX;
	private float startY;
	private float endX;
	private float endY;
	private Texture buttonUp;
	private Texture buttonDown;
	private boolean ischeckbutton=false;
	public boolean checkedOn=false;
	/**
	 * Static, so a press on any button blocks presses on all buttons for the next 200 ms.
	 */
	private static long	timePressed=0;
	public Button (Texture buttonup){
		buttonUp=buttonup;
	}
	
	public Button (Texture buttonup,Texture buttondown){
		buttonUp=buttonup;
		buttonDown = buttondown;
		ischeckbutton=true;
	}
	
	
	/**
	 * The hit rectangle takes the size of the first texture. A button at (280, 485) with a 100x60
	 * texture accepts x in (280, 380) and y in (485, 545), edges excluded.
	 */
	public void setPos(float x,float y){
		
		
		startX = x;
		startY = y; 
		endX = buttonUp.getWidth()+x;
		endY = buttonUp.getHeight()+y;
		
	}
	
	public void draw(SpriteBatch batch){
		
		if(ischeckbutton){
			
		
			if(checkedOn){
				batch.draw(buttonDown,startX,startY);
			}else{
				batch.draw(buttonUp,startX,startY);
			}
			
		}else{
			batch.draw(buttonUp,startX,startY);
		}
		
	}

	/**
	 * Returns true and updates the shared timestamp only for a touch strictly inside the rectangle
	 * more than 200 ms after the last accepted press. A toggle flips checkedOn here, before the
	 * caller reads it.
	 */
	public boolean isPressed(Vector3 touchPos){

		try {
			 if ((touchPos.x > startX && touchPos.x  < endX)				 
			 && (touchPos.y > startY && touchPos.y < endY)
			 && TimeUtils.millis() - timePressed > 200)
			 {
			     timePressed = TimeUtils.millis();
			     if(ischeckbutton){
						checkedOn=!checkedOn;
					}
			     return true;
			 }
		} catch (Exception e) {
		}		
		return false;
	}
	
	
	public int getRegionHeight() {		
		return buttonUp.getHeight();
	}
	
	public int getRegionWidth() {	
		
		return buttonUp.getWidth();
	}
	
	public float getPosY() {		
		return startY;
	}
	public float getPosX() {		
		return startX;
	}

}

/*
 * Builds the runner as a Box2D dynamic box in the given world, with user data "player", and lets
 * the game screen move it. Jump pushes it upward only while isOnGround is true and playerDxn is
 * non-zero, then clears isOnGround; nothing in this class sets it back to true. movePosX moves the
 * body sideways by setting its position directly.
 */
package com.cyrator.templedash;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

public class Player {

	public Body body;
	
	public float width=4;
	public float height=9;
	
	public boolean isOnGround=false;

	public int playerDxn=0; /////   player direction; jumping is only allowed while it is non-zero
	gamePlayScreen myGPS;
	public Player(World world,Vector2 pos,gamePlayScreen gps)
	{
		myGPS=gps;
		
		//create player dynamic body box2d
		BodyDef bodyDef=new BodyDef();
		bodyDef.type=BodyType.DynamicBody;
		bodyDef.position.set(pos);
		bodyDef.angle=0;
		bodyDef.fixedRotation=false;
		
		body=world.createBody(bodyDef);
		body.setUserData("player");
		
		// With sleeping off, Box2D keeps simulating the body even when it comes to rest, so forces
		// and contacts still reach it.
		body.setSleepingAllowed(false);
		
		//////////////////////////////////////// box method
		FixtureDef fixtureDef=new FixtureDef();
		PolygonShape boxShape=new PolygonShape();
		// setAsBox takes half extents, so this gives a 4 by 9 box centred on the body.
		boxShape.setAsBox(width/2, height/2);
		
		
		
		fixtureDef.shape=boxShape;
		fixtureDef.restitution=0;
		fixtureDef.friction=0;
		
		body.createFixture(fixtureDef);
		boxShape.dispose();
		
	}
	
	
	public void jump()  //////////////// JUMP method for player
	{
		if(isOnGround==true && playerDxn!=0)
		{
			if(myGPS.isSoundON)
			{
			if(MathUtils.randomBoolean())
				myGPS.jump1.play();
			else
				myGPS.jump2.play();
			
			}
		
				// Box2D applies the force for the next world step only, so the jump depends on
				// that step's length and the body's mass.
				body.applyForceToCenter(0,3400,true);
			
				isOnGround=false;
				
		}
	}
	
	
	
	public void movePosX(float X)  //////// shifts the body horizontally by X
	{
		
			
		// Moving by setTransform leaves the velocity unchanged.
		body.setTransform(body.getPosition().x+X,body.getPosition().y,body.getAngle());
		
	}
}

/*
 * Places a collectable kinematic box that rides 5 units above the platform level chosen by wallNo.
 * Each time that level resets, the box re-rolls its x and kind. movePosY is expected to be called
 * every update. getTexture maps prizeType to a texture, and removeCoin parks the prize at x=55,
 * the x it starts at.
 */
package com.cyrator.templedash;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

public class prize {

    public Body body;

    float prize_x = 55;

    gamePlayScreen gamePS;
    MenuScreen menuS;
    /**
     * Picks which gamePS level to follow. Only 1, 2, 3 and 5 are handled; any other value gets no
     * user data and is never moved by movePosY.
     */
    int wallNo;

    public int prizeType = 0;


    public prize(World world, gamePlayScreen g, MenuScreen m, int wallNumb) {


       wallNo= wallNumb;
       gamePS = g;
       menuS = m;

        //Creates the prize body
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyDef.BodyType.KinematicBody;
        bodyDef.position.set(prize_x, 0);  //Starts off-screen
        bodyDef.angle = 0;
        bodyDef.fixedRotation = true;   //Doesn't allow the body to rotate
        body = world.createBody(bodyDef);   //Creates the body through the given world (the body object will now apply the changes made to the bodyDef)
        if ( wallNo == 1) body.setUserData("prize1");
        else if ( wallNo == 2) body.setUserData("prize2");
        else if ( wallNo == 3) body.setUserData("prize3");
        else if ( wallNo == 5) body.setUserData("prize4");
        //Creates the FixtureDef
        FixtureDef fixtureDef = new FixtureDef();

        fixtureDef.restitution = 0;
        fixtureDef.friction = 0;

        //Creates the Fixture for the body
        PolygonShape coinShape = new PolygonShape();
        coinShape.setAsBox(2,2);
        fixtureDef.shape = coinShape;
        body.createFixture(fixtureDef);
        coinShape.dispose();


    }

    public void movePosY(){

        // 66.5 is movingPlatform's 61.5 reset height plus the 5-unit lift. So this branch runs
        // until the tracked level, as read at the last placement, has reached its reset point.
        if(body.getPosition().y < 66.5){
            if (wallNo == 1) body.setTransform(prize_x, gamePS.wallL1.bodyA.getPosition().y +5,0) ;
            else if (wallNo == 2) body.setTransform(prize_x, gamePS.wallL2.bodyA.getPosition().y +5,0) ;
            else if (wallNo == 3) body.setTransform(prize_x, gamePS.wallL3.bodyA.getPosition().y +5,0) ;
            else if (wallNo == 5) body.setTransform(prize_x, gamePS.wallL5.bodyA.getPosition().y +5,0) ;

        }
        else {

            prizeType = 0;
            // Only the level-1 prize can become a special item, and only when prizeCounter is a
            // nonzero multiple of 10, such as 10 or 20. It then becomes type 1 or 2 with even
            // odds.
            if(gamePS.prizeCounter % 10 == 0 && gamePS.prizeCounter != 0 && wallNo == 1){
                if(MathUtils.randomBoolean()) prizeType = 1;
                else prizeType = 2;
            }
            // When prizeState is 1, prize_x is kept, so a removed prize stays at 55. Otherwise the
            // 55 assigned here is overwritten at once by randomX.
            if(gamePS.prizeState != 1){
                prize_x = 55;
                randomX();
            }
            if (wallNo == 1) body.setTransform(prize_x, gamePS.wallL1.bodyA.getPosition().y +5,0) ;
            else if (wallNo == 2) body.setTransform(prize_x, gamePS.wallL2.bodyA.getPosition().y +5,0) ;
            else if (wallNo == 3) body.setTransform(prize_x, gamePS.wallL3.bodyA.getPosition().y +5,0) ;
            else if (wallNo == 5) body.setTransform(prize_x, gamePS.wallL5.bodyA.getPosition().y +5,0) ;

        }
    }

    public Texture getTexture(){
        if(prizeType == 0) return menuS.coin_tr; else if(prizeType == 1) return gamePS.timeFreez_tr; else return gamePS.speed_tr;
    }

    public void randomX(){
        // Integer range 2..46 inclusive, so never the parking value 55.
        prize_x = MathUtils.random(2, 46);
    }

    public void removeCoin(){
        prize_x = 55;
    }
}

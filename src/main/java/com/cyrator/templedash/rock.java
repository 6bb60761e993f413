/*
 * Places an obstacle box tagged "wall" that rides on the level held in gamePS.wallL4. It gets a
 * new x and texture when that level resets. movePosY is expected to be called every update.
 * randomX uses wallL4's plat_x to choose its range, and removeRock parks the rock at x=55, where
 * it starts.
 */
package com.cyrator.templedash;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

public class rock {

    public Body body;

    public Texture rock_tr;

    float rock_x = 55;

    gamePlayScreen gamePS;


    public rock(World world,gamePlayScreen g) {



        gamePS = g;

        //Creates the rock body
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyDef.BodyType.KinematicBody;
        bodyDef.position.set(rock_x, 0);  //Starts off-screen
        bodyDef.angle = 0;
        bodyDef.fixedRotation = true;   //Doesn't allow the body to rotate
        body = world.createBody(bodyDef);   //Creates the body through the given world (the body object will now apply the changes made to the bodyDef)
        body.setUserData("wall");
        //Creates the FixtureDef
        FixtureDef fixtureDef = new FixtureDef();

        fixtureDef.restitution = 0;
        fixtureDef.friction = 0;

        //Creates the Fixture for the body
        PolygonShape rockShape = new PolygonShape();
        rockShape.setAsBox(2,1.7f);
        fixtureDef.shape = rockShape;
        body.createFixture(fixtureDef);
        rockShape.dispose();

        rock_tr = gamePS.rock_tr1;

    }

    public void movePosY(){

        // 63 is movingPlatform's 61.5 reset height plus the 1.5 lift used here.
        if(body.getPosition().y < 63.0f){
            body.setTransform(rock_x, gamePS.wallL4.bodyA.getPosition().y +1.5f,0) ;

        }
        else {

            rock_x = 55;
            // A new x is drawn only when wallL4's last roll was 1-3 and prizeState is not 1;
            // otherwise the rock stays parked at 55.
            if((gamePS.wallL4.rand == 1 || gamePS.wallL4.rand == 2 || gamePS.wallL4.rand == 3)  && (gamePS.prizeState != 1)) {
                randomX();
            }
            body.setTransform(rock_x, gamePS.wallL4.bodyA.getPosition().y +1,0) ;

        }
    }

    public void randomX(){

        // The range depends on plat_x, using the float overload of MathUtils.random. For example,
        // plat_x=-10 gives x in 3..25, and plat_x=-30 gives x in 27..45.
        if(gamePS.wallL4.plat_x >-22.25f){

            rock_x = MathUtils.random(3, gamePS.wallL4.plat_x + 35);
        }
        else {
            rock_x = MathUtils.random(gamePS.wallL4.plat_x + 57, 45);
        }

        // Even odds between the two rock textures.
        if(MathUtils.randomBoolean()){
            rock_tr = gamePS.rock_tr1;
        }else {
            rock_tr = gamePS.rock_tr2;
        }
    }

    public void removeRock(){
        rock_x = 55;
    }
}

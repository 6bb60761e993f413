/*
 * Builds one platform level out of five kinematic Box2D boxes that rise together. When the level
 * climbs past a height limit, it drops back to the bottom with a new horizontal layout. bodyA is
 * the anchor, and movePosY places each following body relative to the one before it, so the chain
 * of x offsets follows bodyA. randomX picks the anchor's x. As side effects it also sets the rand,
 * plat_tr and plat_x fields, which other objects read. gamePS must be set before randomX runs,
 * because randomX reads textures from it.
 */
package com.cyrator.templedash;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

public class movingPlatform {

    /**
     * Anchor body: only randomX chooses its x, and the other four bodies are placed from it.
     */
    public Body bodyA;
    private Body bodyB;
    private Body bodyC;
    private Body bodyD;
    private Body bodyE;

    public float plat_x = 0;
    public Texture plat_tr;

    /**
     * The last roll and x from randomX, kept as fields so other classes can read which layout is
     * active.
     */
    int rand = 0;
    float x = 0;

    gamePlayScreen gamePS;


    public movingPlatform(World world, Vector2 position, String userdata, gamePlayScreen g) {


        // Assigned first because randomX, called while filling the BodyDef, reads platform
        // textures from gamePS.
        gamePS = g;

        //Creates the BodyA
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyDef.BodyType.KinematicBody;
        bodyDef.position.set(randomX(), position.y);  //Random x, y from the position given in the constructor
        bodyDef.angle = 0;
        bodyDef.fixedRotation = true;   //Doesn't allow the body to rotate
        // All five bodies share this BodyDef, so they start stacked at the same point until
        // movePosY spreads them out.
        bodyA = world.createBody(bodyDef);   //Creates the body through the given world (the body object will now apply the changes made to the bodyDef)
        bodyA.setUserData(userdata);

        //Creates the BodyB
        bodyB = world.createBody(bodyDef);
        bodyB.setUserData(userdata);

        //Creates the BodyC
        bodyC = world.createBody(bodyDef);
        bodyC.setUserData(userdata);

        //Creates the BodyD
        bodyD = world.createBody(bodyDef);
        bodyD.setUserData(userdata);

        //Creates the BodyE
        bodyE = world.createBody(bodyDef);
        bodyE.setUserData(userdata);

        //Creates the FixtureDef
        FixtureDef fixtureDef = new FixtureDef();

        fixtureDef.restitution = 0;
        fixtureDef.friction = 0;

        //Creates the Fixture for bodyA
        PolygonShape boxShape = new PolygonShape();
        // Half-extents, so bodyA is 43 by 1 units; the later shapes give widths of 43, 10, 38 and
        // 40.
        boxShape.setAsBox(21.5f,0.5f);
        fixtureDef.shape = boxShape;
        bodyA.createFixture(fixtureDef);
        boxShape.dispose();

        //Creates the Fixture for bodyB
        PolygonShape boxShape1 = new PolygonShape();
        boxShape1.setAsBox(21.5f,0.5f);
        fixtureDef.shape = boxShape1;
        bodyB.createFixture(fixtureDef);
        boxShape1.dispose();

        //Creates the Fixture for bodyC
        PolygonShape boxShape2 = new PolygonShape();
        boxShape2.setAsBox(5f,0.5f);
        fixtureDef.shape = boxShape2;
        bodyC.createFixture(fixtureDef);
        boxShape2.dispose();

        //Creates the Fixture for bodyD
        PolygonShape boxShape3 = new PolygonShape();
        boxShape3.setAsBox(19f,0.5f);
        fixtureDef.shape = boxShape3;
        bodyD.createFixture(fixtureDef);
        boxShape3.dispose();

        //Creates the Fixture for bodyE
        PolygonShape boxShape4 = new PolygonShape();
        boxShape4.setAsBox(20f,0.5f);
        fixtureDef.shape = boxShape4;
        bodyE.createFixture(fixtureDef);
        boxShape4.dispose();

    }

    public void movePosY(float movPos){

        if(bodyA.getPosition().y < 61.5){
            // Each body is placed from its neighbour's x as read before that neighbour moves in
            // this call. After bodyA jumps, it takes up to three calls for D and E to catch up.
            // Settled offsets from bodyA are B +49.5, C +83, D +114 and E +165.
            bodyE.setTransform(bodyC.getPosition().x+82,bodyA.getPosition().y + movPos,bodyA.getAngle());
            bodyD.setTransform(bodyC.getPosition().x+31,bodyA.getPosition().y + movPos,bodyA.getAngle());
            bodyC.setTransform(bodyB.getPosition().x+33.5f,bodyA.getPosition().y + movPos, bodyA.getAngle());
            bodyB.setTransform(bodyA.getPosition().x+49.5f,bodyA.getPosition().y + movPos, bodyA.getAngle());
            bodyA.setTransform(bodyA.getPosition().x, bodyA.getPosition().y+movPos,bodyA.getAngle()) ;

        }
        else {

            // Top reached: count one point and raise the shared speed by 0.00005 per reset while
            // it is below 0.5.
            gamePS.scoreNo++;
            if(gamePS.platformsSpped <0.500f){
                gamePS.platformsSpped += 0.000050;
            }

            // E is placed from D here (D+51) instead of C+82; with settled offsets both give
            // bodyA+165.
            bodyE.setTransform(bodyD.getPosition().x+51,bodyA.getPosition().y + movPos,bodyA.getAngle());
            bodyD.setTransform(bodyC.getPosition().x+31,bodyA.getPosition().y + movPos,bodyA.getAngle());
            bodyC.setTransform(bodyB.getPosition().x+33.5f,bodyA.getPosition().y + movPos, bodyA.getAngle());
            bodyB.setTransform(bodyA.getPosition().x+49.5f,bodyA.getPosition().y + movPos, bodyA.getAngle());
            // bodyA is moved like the others and then reset just below, so only the other four
            // keep this call's raised y; they follow bodyA's new y on the next call.
            bodyA.setTransform(bodyA.getPosition().x, bodyA.getPosition().y+movPos,bodyA.getAngle()) ;


            //Moves the platform back to the bottom with a new random x
            bodyA.setTransform(new Vector2(randomX(),-17.625f),0);

        }

    }

    /**
     * Rolls 1..8 inclusive and picks an anchor x for that case. Cases 1-3 share one range, giving
     * it 3-in-8 odds. plat_x is the left edge of one of the boxes once the chain has settled.
     */
    public float randomX(){

        rand = MathUtils.random(1, 8);

        x = 0;

        if(rand == 1 || rand == 2 || rand == 3)
        {
            x = MathUtils.random(-19, 18);
            plat_tr = gamePS.platform1_tr;
            // x minus bodyA's 21.5 half-width gives bodyA's left edge.
            plat_x = x - 21.5f;

        }else if (rand == 4){
            x = MathUtils.random(-69, -49);
            plat_tr = gamePS.platform2_tr;
            // bodyB sits 49.5 right of bodyA with half-width 21.5, so x+28 is bodyB's left edge;
            // for example, x=-60 gives plat_x=-32.
            plat_x = x +28;

        }else if (rand == 5){
            x = MathUtils.random(-131, -100);
            plat_tr = gamePS.platform3_tr;
            // bodyD sits 114 right of bodyA with half-width 19, so x+95 is bodyD's left edge.
            plat_x = x +95;

        }else if (rand == 6){
            x = -90;
            plat_tr = gamePS.platform3_tr;
            plat_x = x +95;

        }else if (rand == 7){
            x = -22;
            plat_tr = gamePS.platform1_tr;
            plat_x = x -21.5f;

        }else if (rand == 8){
            x = 21f;
            plat_tr = gamePS.platform1_tr;
            plat_x = x -21.5f;

        }

        // The integer rolls are widened to float, and the branches cover all of 1..8, so x is
        // always set.
        return x;
    }

}

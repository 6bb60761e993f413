package com.cyrator.templedash;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

/**
 * A fixed box centred on position. Its 0.8 friction differs from the zero friction of the moving
 * pieces.
 */
public class wall {

    public float width , height;

    public Body body;

    public wall(World world, float width, float height, Vector2 position, String userData) {
        //Sets the variables from the parameters given in the constructor
        this.width = width;
        this.height = height;

        //Sets up a BodyDef for creating a body
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyDef.BodyType.StaticBody;
        bodyDef.position.set(position);  //Sets the body at the position given in the constructor
        bodyDef.angle = 0;
        bodyDef.fixedRotation = true;   //Doesn't allow the body to rotate
        body = world.createBody(bodyDef);   //Creates the body through the given world (the body object will now apply the changes made to the bodyDef)
        body.setUserData(userData);

        //Creates a FixtureDef for creating a fixture
        FixtureDef fixtureDef = new FixtureDef();

        //Creates a shape for the fixture to take
        PolygonShape boxShape = new PolygonShape();
        // setAsBox takes half-extents, so halving width and height gives a box exactly width by
        // height.
        boxShape.setAsBox(this.width /2, this.height /2);     //Sets the shape to cover the entirety of the body
        fixtureDef.shape = boxShape;
        fixtureDef.restitution = 0;
        fixtureDef.friction = 0.8f;

        //Creates the fixture through the body
        body.createFixture(fixtureDef);
        // The fixture keeps its own copy of the shape, so the body is unaffected.
        boxShape.dispose(); //Saves space, but won't be able to use the shape again
    }
}

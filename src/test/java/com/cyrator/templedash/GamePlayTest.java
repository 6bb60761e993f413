/*
 * Renders gamePlayScreen frame by frame through GameTestBase, reaching each case by setting fields
 * and body positions directly rather than by playing to it.
 */
package com.cyrator.templedash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.math.Vector2;

public class GamePlayTest extends GameTestBase {

	Vector2 player() {
		return play.myplayer.body.getPosition().cpy();
	}

	@Test
	public void dragsMoveAndJumpThePlayer() {
		playFromMenu();
		frames(1);
		// An upward drag while standing still gives no upward velocity.
		drag(0, -30);  // standing still: no jump
		frames(1);
		assertTrue(play.myplayer.body.getLinearVelocity().y <= 0);

		drag(-20, 0);
		assertEquals(1, play.myplayer.playerDxn);
		float x = player().x;
		frames(1);
		// playerDxn 1 moves the player 0.75 units a frame to the left, and 2 moves it as far to
		// the right.
		assertEquals(x - 0.75f, player().x, 0.01f);

		drag(20, 0);
		assertEquals(2, play.myplayer.playerDxn);
		x = player().x;
		frames(1);
		assertEquals(x + 0.75f, player().x, 0.01f);

		drag(0, -30);
		float y = player().y;
		frames(2);
		assertTrue(player().y > y);
	}

	@Test
	public void platformsRiseAndScore() {
		playFromMenu();
		float y = play.wallL2.bodyA.getPosition().y;
		frames(1);
		assertEquals(y + 0.35f, play.wallL2.bodyA.getPosition().y, 0.001f);

		// A wall set near the top is passed on the next frame: the score goes to 1, the speed
		// rises by 0.00005 from 0.35, and the wall wraps to y -17.625.
		play.wallL1.bodyA.setTransform(play.wallL1.bodyA.getPosition().x, 61.5f, 0);
		frames(1);
		assertEquals(1, play.scoreNo);
		assertEquals(0.35005f, play.platformsSpped, 0.000001f);
		assertEquals(-17.625f, play.wallL1.bodyA.getPosition().y, 0.001f);
	}

	/** Takes the prizes to the top, where they wrap to a new place and roll their type. */
	void wrap(prize... coins) {
		for (prize coin : coins) coin.body.setTransform(30, 66.5f, 0);
		frames(1);
	}

	/** Puts the player on the prize and renders until the contact begins. */
	void take(prize coin) {
		play.myplayer.body.setTransform(coin.body.getPosition(), 0);
		frames(2);
	}

	@Test
	public void coinsScoreFiveAndGo() {
		playFromMenu();
		wrap(play.myCoin2);
		take(play.myCoin2);
		// A coin gives 5 points and counts as one prize, then moves to x 55 on the next frame.
		assertEquals(5, play.scoreNo);
		assertEquals(1, play.prizeCounter);
		frames(1);
		assertEquals(55, play.myCoin2.body.getPosition().x, 0.001f);
	}

	/** Wraps prize 1 after ten prizes until it turns into the given power-up, and takes it. */
	void takePowerUp(int type) {
		// Each wrap rolls the type anew, so the count is reset to ten until the wanted type comes
		// up.
		do {
			play.prizeCounter = 10;
			wrap(play.myCoin1);
		} while (play.myCoin1.prizeType != type);
		take(play.myCoin1);
		assertEquals(type, play.prizeState);
	}

	@Test
	public void powerUpsFreezeOrSpeedUntilTheRainbowIsDown() {
		playFromMenu();
		play.prizeCounter = 9;
		wrap(play.myCoin2);
		take(play.myCoin2);  // the tenth prize
		wrap(play.myCoin1, play.myCoin3);
		// After ten prizes, the next wrapped prize rolls a power-up and the one after it stays a
		// coin.
		assertNotEquals(0, play.myCoin1.prizeType);
		assertEquals(0, play.myCoin3.prizeType);

		takePowerUp(1);
		float y = play.wallL2.bodyA.getPosition().y;
		// Under power-up 1 the top wall does not end the game and the platforms stay still, until
		// moving the rainbow to -249 ends it on the next frame.
		touchTop();
		assertFalse(play.isGamePaused);
		assertEquals(y, play.wallL2.bodyA.getPosition().y, 0);
		play.rainbow_Y = -249;
		frames(1);
		assertEquals(0, play.prizeState);

		play.myplayer.body.setTransform(23.5f, 30, 0);
		takePowerUp(2);
		play.myplayer.playerDxn = 2;
		play.myplayer.body.setTransform(10, 30, 0);
		frames(1);
		// Power-up 2 raises the sideways step from 0.75 to 1.16.
		assertEquals(10 + 1.16f, player().x, 0.01f);
		play.rainbow_Y = -249;
		frames(1);
		assertEquals(0, play.prizeState);
		assertEquals(0, play.speedPowerUp, 0);
	}

	@Test
	public void gameOverSavesOnlyAHigherScoreAndAsksForAds() {
		playFromMenu();
		play.scoreNo = 12;
		touchTop();
		assertTrue(play.isGamePaused);
		assertTrue(play.isGameOver);
		assertEquals(12, game.prefs.getInteger("score"));

		tap(play, 240, 255);  // REPLAY
		play.scoreNo = 7;
		touchTop();
		assertTrue(play.isGameOver);
		// The lower score of 7 leaves 12 saved, and the two game overs asked the bridge to show an
		// ad, then load one.
		assertEquals(12, game.prefs.getInteger("score"));
		assertEquals(Arrays.asList("show", "load"), adCalls);
	}

	@Test
	public void gameOverWithNoAdBridge() {
		// Without an ad bridge, game over must still save the score and pause must still run.
		start(new gameStarter(), true);
		playFromMenu();
		play.scoreNo = 3;
		touchTop();
		assertTrue(play.isGameOver);
		assertEquals(3, game.prefs.getInteger("score"));
		game.pause();
	}

	@Test
	public void pauseAndResume() {
		playFromMenu();
		play.scoreNo = 4;
		tap(play, 447, 32);  // pause button
		// The pause button and BACK both pause the game and save the score; of the three pauses,
		// only game.pause asks for an ad.
		assertTrue(play.isGamePaused);
		assertEquals(4, game.prefs.getInteger("score"));
		tap(play, 240, 405);  // RESUME
		assertFalse(play.isGamePaused);

		play.scoreNo = 6;
		play.keyDown(Keys.BACK);
		assertTrue(play.isGamePaused);
		assertEquals(6, game.prefs.getInteger("score"));
		tap(play, 240, 405);
		assertFalse(play.isGamePaused);

		game.pause();
		assertTrue(play.isGamePaused);
		assertEquals(Arrays.asList("show"), adCalls);

		tap(play, 240, 405);
		touchTop();
		tap(play, 240, 405);
		// After game over, a tap on the RESUME spot does nothing.
		assertTrue(play.isGamePaused);
	}

	@Test
	public void replayAndMenu() {
		playFromMenu();
		play.scoreNo = 4;
		play.keyDown(Keys.BACK);
		tap(play, 240, 255);  // REPLAY
		assertFalse(play.isGamePaused);
		// REPLAY restarts at score 0, and from game over it also clears isGameOver.
		assertEquals(0, play.scoreNo);

		touchTop();
		tap(play, 240, 255);
		assertFalse(play.isGamePaused);
		assertFalse(play.isGameOver);

		play.keyDown(Keys.BACK);
		tap(play, 240, 105);  // MENU
		assertSame(menu, game.getScreen());
	}
}

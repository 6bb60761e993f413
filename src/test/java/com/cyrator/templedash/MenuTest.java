/*
 * Drives MenuScreen and AboutOptionScreen with taps and the BACK key, then checks which screen is
 * shown, the menu's state and the saved options.
 */
package com.cyrator.templedash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

import org.junit.Test;

import com.badlogic.gdx.Input.Keys;

public class MenuTest extends GameTestBase {

	@Test
	public void playRunsInThenStartsTheGame() {
		// The menu ignores taps until its zoom-in has brought menuState to 0.
		tap(menu, 240, 365);  // still zooming in
		assertFalse(menu.isPlayAnimationON);
		framesUntil(() -> menu.menuState == 0, 100);
		tap(menu, 240, 365);
		assertTrue(menu.isPlayAnimationON);
		// The run-in lasts more than 100 frames; after it, the game screen shows a fresh, running
		// game.
		frames(100);
		assertSame(menu, game.getScreen());
		framesUntil(() -> game.getScreen() == play, 100);
		assertSame(play, game.getScreen());
		assertFalse(menu.isPlayAnimationON);
		assertFalse(play.isGamePaused);
		assertEquals(0, play.scoreNo);
	}

	/** Taps ABOUT or OPTIONS and renders the zoom out. */
	void openPage(float buttonY) {
		framesUntil(() -> menu.menuState == 0, 100);
		// ABOUT sits at y 270 and OPTIONS at 215, and both zoom the menu out to state 3 before the
		// page shows.
		tap(menu, 240, buttonY);
		framesUntil(() -> game.getScreen() == aboutOption, 100);
		assertSame(aboutOption, game.getScreen());
		assertEquals(3, menu.menuState);
	}

	@Test
	public void aboutShowsTheHighScoreAndGoesBack() {
		game.prefs.putInteger("score", 42);
		game.font = spy(game.font);
		openPage(270);
		assertTrue(aboutOption.isAbout);
		frames(1);
		// The high score is drawn with a trailing space at (282, 767).
		verify(game.font, atLeastOnce()).draw(game.batch, "42 ", 282, 767);

		tap(aboutOption, 240, 230);  // BACK
		// BACK returns to the menu in state 2, and from there it zooms in again.
		assertSame(menu, game.getScreen());
		assertEquals(2, menu.menuState);
		openPage(270);
		aboutOption.keyDown(Keys.BACK);
		assertSame(menu, game.getScreen());
		framesUntil(() -> menu.menuState == 0, 100);
		assertEquals(0, menu.menuState);
	}

	@Test
	public void optionTogglesAreSavedAndReadAtTheNextStart() {
		assertFalse(play.isVibrationON);
		assertTrue(play.isSoundON);
		assertTrue(play.isMusicON);
		openPage(215);
		assertFalse(aboutOption.isAbout);
		// The toggles at x 335 are, from the top, vibration, sound and music, and each tap flips
		// one of them.
		tap(aboutOption, 335, 620);
		tap(aboutOption, 335, 525);
		tap(aboutOption, 335, 430);
		assertTrue(play.isVibrationON);
		assertFalse(play.isSoundON);
		assertFalse(play.isMusicON);
		assertTrue(game.prefs.getBoolean("isVibrationOn"));

		// Restarts without clearing preferences, so the new screens read the saved toggles.
		start(new gameStarter(bridge), false);
		assertTrue(play.isVibrationON);
		assertFalse(play.isSoundON);
		assertFalse(play.isMusicON);

		openPage(270);  // about page: the toggles are not there
		// On the about page, a tap on the vibration toggle's spot changes nothing.
		tap(aboutOption, 335, 620);
		assertTrue(play.isVibrationON);
		assertTrue(aboutOption.vibration_bt.checkedOn);
		assertTrue(game.prefs.getBoolean("isVibrationOn"));
	}

	@Test
	public void backKeyExitsExceptDuringTheRunIn() {
		framesUntil(() -> menu.menuState == 0, 100);
		tap(menu, 240, 365);
		// BACK during the run-in does not exit, but BACK on the menu later exits once.
		menu.keyDown(Keys.BACK);
		assertEquals(0, app.exits);

		framesUntil(() -> game.getScreen() == play, 300);
		play.keyDown(Keys.BACK);
		tap(play, 240, 105);  // MENU
		assertSame(menu, game.getScreen());
		menu.keyDown(Keys.BACK);
		assertEquals(1, app.exits);
	}
}

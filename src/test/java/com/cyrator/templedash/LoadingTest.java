/*
 * Checks that startup ends on the menu with 80 assets loaded and all three screens built, and that
 * the menu holds state 2 for 64 frames and reaches state 0 after 65.
 */
package com.cyrator.templedash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class LoadingTest extends GameTestBase {

	@Test
	public void splashLoadsEveryAssetThenZoomsTheMenuIn() {
		assertSame(game.myMenuScreen, game.getScreen());
		assertEquals(80, game.manager.getLoadedAssets());
		assertNotNull(game.myGamePlayScreen);
		assertNotNull(game.myAboutOptionScreen);
		assertEquals(2, menu.menuState);
		frames(64);
		assertEquals(2, menu.menuState);
		frames(1);
		assertEquals(0, menu.menuState);
	}
}

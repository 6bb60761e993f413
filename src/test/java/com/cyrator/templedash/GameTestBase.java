package com.cyrator.templedash;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.when;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.mockito.MockedStatic;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.TimeUtils;

/**
 * Runs gameStarter on the headless backend with a mocked GL20, a 480x800 screen and a fixed frame
 * time. The test renders every frame itself.
 */
public abstract class GameTestBase {

	static final float FRAME = 1 / 60f;

	static class TestGraphics extends MockGraphics {
		@Override public int getWidth() { return 480; }
		@Override public int getHeight() { return 800; }
		@Override public float getDeltaTime() { return FRAME; }
	}

	/** Reports the drag that touchDragged reads from Gdx.input. */
	static class TestInput extends MockInput {
		int deltaX, deltaY;
		@Override public int getDeltaX() { return deltaX; }
		@Override public int getDeltaY() { return deltaY; }
	}

	static class TestApp extends HeadlessApplication {
		final Graphics testGraphics = new TestGraphics();
		int exits = 0;
		TestApp(ApplicationListener listener) { super(listener); }
		@Override protected void mainLoop() { }  // frames come from the test
		@Override public Graphics getGraphics() { return testGraphics; }
		@Override public void exit() { exits++; super.exit(); }
	}

	final List<String> adCalls = new ArrayList<>();
	final androidInterfaceClass bridge = new androidInterfaceClass() {
		@Override public void LoadInterestialAD() { adCalls.add("load"); }
		@Override public void showInterestialAD() { adCalls.add("show"); }
	};
	final TestInput input = new TestInput();
	TestApp app;
	gameStarter game;
	/** The clock Button's 200 ms lockout reads: taps move it on, so no test waits. */
	static long millis = System.currentTimeMillis();
	MockedStatic<TimeUtils> clock;
	MenuScreen menu;
	gamePlayScreen play;
	AboutOptionScreen aboutOption;

	@Before
	public void startFresh() {
		clock = mockStatic(TimeUtils.class, CALLS_REAL_METHODS);
		clock.when(TimeUtils::millis).thenAnswer(call -> millis);
		start(new gameStarter(bridge), true);
	}

	@After
	public void closeClock() {
		clock.close();
	}

	/** Starts the game as a launcher does and renders the splash screen until loading is done. */
	void start(gameStarter starter, boolean clearPrefs) {
		GL20 gl = mock(GL20.class);
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
		doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1)).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
		Gdx.gl = gl;
		Gdx.gl20 = gl;
		game = starter;
		app = new TestApp(game);
		Gdx.graphics = app.testGraphics;
		Gdx.input = input;
		if (clearPrefs) {
			Preferences saved = app.getPreferences("templeRunDownScores");
			saved.clear();
			saved.flush();
		}
		game.create();
		while (!game.manager.isFinished()) game.render();
		menu = game.myMenuScreen;
		play = game.myGamePlayScreen;
		aboutOption = game.myAboutOptionScreen;
	}

	void frames(int count) {
		for (int i = 0; i < count; i++) game.render();
	}

	/** Renders frames until the condition holds, at most max of them. */
	void framesUntil(BooleanSupplier condition, int max) {
		for (int i = 0; i < max && !condition.getAsBoolean(); i++) game.render();
	}

	/** Touches the point (x, y) of the 480x800 camera, y up, once Button's 200 ms lockout is over. */
	void tap(InputProcessor screen, float x, float y) {
		millis += 210;
		screen.touchDown((int) x, (int) (800 - y), 0, 0);
	}

	void drag(int deltaX, int deltaY) {
		input.deltaX = deltaX;
		input.deltaY = deltaY;
		play.touchDragged(240, 400, 0);
	}

	/** Waits for the menu's zoom-in, taps PLAY and renders the run-in until the game runs. */
	void playFromMenu() {
		framesUntil(() -> menu.menuState == 0, 100);
		tap(menu, 240, 365);
		framesUntil(() -> game.getScreen() == play, 300);
	}

	/** Puts the player against the top wall and renders until the game is over. */
	void touchTop() {
		frames(1);  // ends a touch left from the last game
		play.myplayer.body.setTransform(23.5f, 67f, 0);
		play.myplayer.body.setLinearVelocity(0, 0);
		frames(2);
	}
}

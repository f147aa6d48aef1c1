/*
 * Runs the Bowling MIDlet headlessly in MicroEmulator and drives it with key game actions, waiting
 * after each key until any rolled ball has stopped, then checks score, frame and screen state.
 */
import static javax.microedition.lcdui.Canvas.*;
import static org.junit.Assert.*;

import org.junit.Test;

public class BowlingTest {

    main game;

    void play(boolean network, int... actions) throws Exception {
        org.microemu.cldc.http.Connection.setAllowNetworkConnection(network);
        // Cleared before each launch; quitsWithoutNetwork checks it stays null when network is
        // disallowed.
        Bowling.instance = null;
        org.microemu.app.Headless.main(new String[]{"--appclassloader", "system", "Bowling"});
        for (int action : actions) {
            game = Bowling.instance.game;
            game.keyPressed(game.getKeyCode(action));
            // ballY returns to 0 after hit, so this waits out each roll.
            while (game.ballY > 0) {
                Thread.sleep(9);
            }
        }
    }

    @Test
    public void perfectGame() throws Exception {
        play(true, FIRE, FIRE, FIRE, FIRE, FIRE, FIRE, FIRE, FIRE, FIRE, FIRE, FIRE, FIRE);
        assertEquals(300, game.score());
        assertEquals(11, game.GameScreen);
    }

    @Test
    public void spareCountsNextRoll() throws Exception {
        // Aims one right (9 pins, leaving -3), resets to 0, steps left thrice to pick up the
        // spare, then strikes: 9+1+10 plus 10 = 30.
        play(true, RIGHT, FIRE, LEFT, LEFT, LEFT, FIRE, FIRE);
        assertEquals(30, game.score());
    }

    @Test
    public void pauseAndResume() throws Exception {
        play(true, FIRE);
        Bowling.instance.pauseApp();
        assertEquals(10, game.GameScreen);
        assertEquals(0, game.mMenuSel);
        Bowling.instance.startApp();
        assertSame(game, Bowling.instance.game);
        game.keyPressed(game.getKeyCode(FIRE));
        assertEquals(3, game.GameScreen);
        assertEquals(2, game.frame);
    }

    @Test
    public void quitsWithoutNetwork() throws Exception {
        play(false);
        assertNull(Bowling.instance);
    }
}

/*
 * Acts as the MIDlet entry point: it checks the network, then builds one main canvas, makes it the
 * current display and runs it on its own thread. startApp and pauseApp share the game reference
 * and the gamestart flag, so the game is created only on the first successful start. pauseApp
 * stops both mp3 players and moves screen 3 to screen 10 before the MIDlet is paused.
 */
import InneractiveSDK.InneractiveAdEventsListener;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Bowling extends MIDlet implements InneractiveAdEventsListener {

    /**
     * Stays null until startApp builds the game; a pauseApp call before that hits a
     * NullPointerException that its empty catch swallows.
     */
    main game = null;
    public boolean gamestart;
    /**
     * Set to this in startApp just before the game is constructed.
     */
    static Bowling instance;
    protected boolean noNetwork;
    /**
     * Used only for the startup check and closed right after opening.
     */
    StreamConnection connection = null;
	int check =0;

    public void destroyApp(boolean unconditional) {
    }

    /**
     * All steps share one try block, so if the first player fails to stop, the remaining resets
     * are skipped.
     */
    public void pauseApp() {
        try {
            game.mp3player[0].stop();
            game.mp3player[1].stop();
            game.mMenuSel = 0;
            // Only screen 3 is remapped; every other screen value is left unchanged.
            if (game.GameScreen == 3) {
                game.GameScreen = 10;
            }
            if (game.GameScreen == 10) {
                game.GameScreen = 10;
            }
            if (game.GameScreen == 11) {
                game.GameScreen = 11;
            }
        } catch (Exception e) {
        }
    }

    public void startApp() {
        // Quit when no network connection can be opened
        try {
            // Opening this connection serves as the network check: any failure sets noNetwork and
            // ends the MIDlet before a game is built.
            connection = (StreamConnection) Connector.open("http://www.google.co.in/");
            connection.close();
        } catch (Exception ex) {
            noNetwork = true;
            System.out.println("started1 ==   " + noNetwork);
            this.notifyDestroyed();
        }
        // noNetwork is only ever set to true, so once the check fails, every later startApp also
        // exits.
        if (!noNetwork) {
            if (!gamestart) {
                try {

                    if (!gamestart) {
                        instance = this;
                        // The MIDlet is passed to the canvas's constructor.
                        game = new main(this);
                        Display.getDisplay(this).setCurrent(game);
                        new Thread(game).start();
                        // Set only after the thread starts, so if construction throws, the flag
                        // stays false and the next startApp tries again.
                        gamestart = true;
                    } else {
                        game.mMenuSel = 0;
                        if (game.GameScreen == 10) {
                            game.GameScreen = 10;
                            
                        }
                        if (game.GameScreen == 3) {
                            game.GameScreen = 10;
                            
                        }
                        if (game.GameScreen == 11) {
                            game.GameScreen = 11;
                            
                        }
                    }
                } catch (Exception e) {
                }
            }
        } else {
            this.notifyDestroyed();
        }
    }

    public void inneractiveOnReceiveAd() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void inneractiveOnFailedToReceiveAd() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void inneractiveOnClickAd() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void inneractiveOnSkipAd() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void inneractiveOnReceiveDefaultAd() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}

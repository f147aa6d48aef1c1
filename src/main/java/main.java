/*
 * Plays ten-pin bowling on a MIDP Canvas: run ticks every 30 ms and moves a fired ball until step
 * 20 calls hit, which records the roll and advances frame and shot. keyPressed aims and fires, or
 * drives a two-item menu when GameScreen is not 3 (11 means game over); paint draws everything
 * from the same fields.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public class main extends Canvas implements Runnable {

    /**
     * Pin columns, head pin first, in ballX units.
     */
    static final int[] PIN_X = {0, -1, 1, -2, 0, 2, -3, -1, 1, 3};
    Bowling midlet;
    Player[] mp3player = new Player[2];
    int mMenuSel;
    int GameScreen = 3;
    boolean[] down;
    int[] rolls;
    /**
     * ballY 0 means aiming; 20 triggers hit.
     */
    int nRolls, frame, shot, ballX, ballY;

    main(Bowling midlet) throws Exception {
        this.midlet = midlet;
        mp3player[0] = Manager.createPlayer(getClass().getResourceAsStream("/music.mp3"), "audio/mpeg");
        mp3player[1] = Manager.createPlayer(getClass().getResourceAsStream("/crash.mp3"), "audio/mpeg");
        mp3player[0].setLoopCount(-1);
        mp3player[0].start();
        newGame();
    }

    void newGame() {
        down = new boolean[10];
        rolls = new int[21];
        nRolls = shot = 0;
        frame = 1;
    }

    int score() {
        int t = 0;
        // Strikes and spares add the next one or two rolls: rolls 9,1,10 give frame one 20; r
        // steps one roll after a strike.
        for (int f = 0, r = 0; f < 10 && r < nRolls; f++) {
            int p = rolls[r] + rolls[r + 1];
            t += p >= 10 ? p + rolls[r + 2] : p;
            r += rolls[r] == 10 ? 1 : 2;
        }
        return t;
    }

    void hit() throws Exception {
        int n = 0, standing = 0;
        for (int i = 0; i < 10; i++) {
            // Pins within three columns fall: ballX 0 clears all ten, ballX 1 leaves only the pin
            // at -3.
            if (!down[i] && Math.abs(PIN_X[i] - ballX) <= 3) {
                down[i] = true;
                n++;
            }
            standing += down[i] ? 0 : 1;
        }
        rolls[nRolls++] = n;
        shot++;
        // Frame ten ends after shot three, or after shot two if the first two total under 10.
        if (frame == 10 && (shot == 3 || shot == 2 && rolls[nRolls - 2] + n < 10)) {
            GameScreen = 11;
        } else if (frame < 10 && (standing == 0 || shot == 2)) {
            frame++;
            shot = standing = 0;
        }
        // standing is zeroed at each frame change too, so the rack resets then.
        if (standing == 0) {
            down = new boolean[10];
        }
        ballX = ballY = 0;
        mp3player[1].start();
    }

    public void run() {
        while (true) {
            try {
                // hit runs once as ballY reaches 20; exceptions are swallowed so the loop keeps
                // ticking.
                if (ballY > 0 && GameScreen == 3 && ++ballY == 20) {
                    hit();
                }
                repaint();
                Thread.sleep(30);
            } catch (Exception e) {
            }
        }
    }

    protected void keyPressed(int key) {
        int a = getGameAction(key);
        try {
            if (GameScreen != 3) {
                if (a == UP || a == DOWN) {
                    mMenuSel = 1 - mMenuSel;
                } else if (a == FIRE && mMenuSel == 1) {
                    midlet.notifyDestroyed();
                } else if (a == FIRE) {
                    // After game over, FIRE on the first item starts a fresh game.
                    if (GameScreen == 11) {
                        newGame();
                    }
                    GameScreen = 3;
                    mp3player[0].start();
                }
            } else if (ballY == 0) {
                // Aim only at rest, clamped to -3..3.
                ballX = Math.max(-3, Math.min(3, ballX + (a == LEFT ? -1 : a == RIGHT ? 1 : 0)));
                ballY = a == FIRE ? 1 : 0;
            }
        } catch (Exception e) {
        }
    }

    protected void paint(Graphics g) {
        int w = getWidth(), h = getHeight(), u = w / 12, c = w / 2;
        g.setColor(0xC08040);
        g.fillRect(0, 0, w, h);
        g.setColor(0xFFFFFF);
        for (int i = 0; i < 10; i++) {
            if (!down[i]) {
                g.fillArc(c + PIN_X[i] * u - u / 2, (i > 5 ? 2 : i > 2 ? 3 : i > 0 ? 4 : 5) * u, u, u, 0, 360);
            }
        }
        g.drawString("Frame " + frame + "  Score " + score(), 0, 0, 0);
        if (GameScreen == 3) {
            g.setColor(0x2020FF);
            // Ball top rises from h-2u at ballY 0 to 6u at ballY 20.
            g.fillArc(c + ballX * u - u, h - 2 * u - ballY * (h - 8 * u) / 20, 2 * u, 2 * u, 0, 360);
            return;
        }
        g.drawString((mMenuSel == 0 ? "> " : "") + (GameScreen == 10 ? "Resume" : "New game"), c - 2 * u, h / 2, 0);
        g.drawString((mMenuSel == 1 ? "> " : "") + "Exit", c - 2 * u, h / 2 + 20, 0);
    }
}

/*
 * Runs the app under Robolectric as an interactive session driven by lines typed on standard
 * input. It launches the app, waits, and prints the screen. It then reads one command per line and
 * hands it to the inherited app driver. After each acted command it waits 300 ms, reports any
 * throwable, new toasts and anything opened outside the app, and prints the screen again. The loop
 * ends on "quit" or when input runs out.
 */
package com.jallebex.dxdangjian;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The start: the server stand-in and the app under Robolectric, driven by commands typed on
 * standard input (see README). Run by StartMain, not by the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void run() throws Exception {
        app.launchApp();
        app.waitMs(500);
        System.out.print(app.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            // The limit of 3 keeps everything after the second word intact. For example, "type
            // et_title hello world" gives words[2] = "hello world".
            String[] words = line.split("\\s+", 3);
            String arg = words.length > 1 ? words[1] : "";
            try {
                switch (words[0]) {
                    case "quit":
                        return;
                    case "screen":
                        break;
                    case "tap":
                        // Takes the rest of the line, not words[1], so a text with spaces such as
                        // "tap 是否确定 发布" stays whole; index 4 skips "tap" and one separator, and
                        // trim drops any further blanks.
                        app.tap(line.substring(4).trim());
                        break;
                    case "type":
                        app.type(arg, words.length > 2 ? words[2] : "");
                        break;
                    case "select":
                        // A missing position makes words[2] throw, which the catch below prints
                        // without ending the session.
                        app.select(arg, words[2]);
                        break;
                    case "back":
                        app.back();
                        break;
                    case "wait":
                        // No argument means 1000 ms; a non-numeric argument throws
                        // NumberFormatException, printed by the catch.
                        app.waitMs(arg.isEmpty() ? 1000 : Long.parseLong(arg));
                        break;
                    case "pull":
                        app.drag(arg, true);
                        break;
                    case "more":
                        app.drag(arg, false);
                        break;
                    case "image":
                        // Like tap, uses the whole rest of the line so a path may contain spaces;
                        // 6 is the length of "image" plus one separator.
                        app.image(new File(line.substring(6).trim()));
                        break;
                    case "shot":
                        app.shot(new File(arg));
                        System.out.println("saved " + arg);
                        // Skips the 300 ms wait, the toast and outside reports and the screen
                        // reprint; only the save message is printed.
                        continue;
                    default:
                        System.out.println("commands: screen, tap <id|text>, type <id> <text>, select <id> <position>,"
                                + " back, wait [ms], pull <id>, more <id>, image <file>, shot <file.png>, quit");
                        // An unknown command prints the help and, like shot, does not reprint the
                        // screen.
                        continue;
                }
                app.waitMs(300);
            } catch (Throwable e) {
                // Any throwable, assertion errors included, is printed with a "!" prefix and the
                // session goes on.
                System.out.println("! " + e);
            }
            // Toasts are reported even after a failed command, since this runs outside the try.
            for (String toast : app.newToasts()) {
                System.out.println("[toast] " + toast);
            }
            // Drains the list, so each outside opening is printed once.
            while (!app.external.isEmpty()) {
                System.out.println("[opened outside the app] " + app.external.remove(0));
            }
            System.out.print(app.screen());
        }
    }
}

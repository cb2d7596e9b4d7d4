/*
 * Starts a backend on a free local port, points the app at it through the pilapet.server system
 * property, and runs the single test of Host under Robolectric as a standalone program. Host asks
 * the package manager for the launcher activity and builds it. If that activity starts another
 * within two seconds, Host follows that one hop. It then prints the visible view tree and renders
 * the decor view into a PNG at the path given as the first argument. Failures are collected by a
 * RunListener and become the exit code. The server property must be set before the runner starts
 * the app, and the server is stopped only after the run ends.
 */
package co.brivedex.pilapet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;
import org.junit.runner.notification.RunNotifier;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: runs the app in Robolectric (its host) from the manifest's launcher, prints the
 * shown screen's views and writes a PNG of it, against the backend replacement (stubs/backend).
 * mvn -q test-compile exec:exec@run-app
 */
public class AppMain {
  public static void main(String[] args) throws Exception {
    System.setProperty("robolectric.usePreinstrumentedJars", "false");
    // Host runs inside the Robolectric runner and cannot see main's args, so the output path is
    // passed on as a system property; with no argument it is target/screenshots/app.png.
    System.setProperty("app.screenshot", args.length > 0 ? args[0] : "target/screenshots/app.png");
    // the backend replacement on a free port of this machine; the app's one server setting points at it
    backend.Backend server = backend.Backend.start(0);
    System.setProperty("pilapet.server", server.url());
    System.out.println("backend: " + server.url());
    RunNotifier notifier = new RunNotifier();
    // A one-element array, because a local captured by the anonymous listener must be effectively
    // final, yet the flag has to change.
    boolean[] failed = {false};
    notifier.addListener(new RunListener() {
      // Each failure sets the flag and prints its stack trace; the run goes on, and the flag only
      // decides the final message and exit code.
      @Override public void testFailure(Failure f) { failed[0] = true; f.getException().printStackTrace(); }
    });
    new RobolectricTestRunner(Host.class).run(notifier);
    server.stop();
    System.out.println(failed[0] ? "app run FAILED" : "app run OK");
    // Exit code 1 if any failure was reported, else 0; System.exit ends the JVM even if other
    // threads are still alive.
    System.exit(failed[0] ? 1 : 0);
  }

  /**
   * NATIVE graphics mode makes Robolectric rasterise drawing, so root.draw fills the bitmap with
   * real pixels for the PNG.
   */
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public static class Host {
    @Test
    public void run() throws Exception {
      Context ctx = RuntimeEnvironment.getApplication();
      // The launch intent comes from the manifest's launcher entry; if the package had none this
      // would be null, and getComponent would throw a NullPointerException.
      Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
      ComponentName c = launch.getComponent();
      System.out.println("launcher: " + c.getClassName() + " app: " + ctx.getClass().getName());
      // setup() takes the activity through create, start, resume and visible, so its views are
      // laid out before they are read.
      Activity a = Robolectric.buildActivity(
          Class.forName(c.getClassName()).asSubclass(Activity.class), launch).setup().get();
      // Idles two seconds of virtual time on the main looper so delayed posts run, such as a
      // screen that starts the next activity after a pause.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
      // Only one hop is followed: if the second activity starts yet another, that one is not
      // opened.
      Intent next = shadowOf(a).getNextStartedActivity();
      if (next != null) {
        System.out.println("opened: " + next.getComponent().getClassName());
        a = Robolectric.buildActivity(
            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
      }
      View root = a.getWindow().getDecorView();
      dump(root, "");
      // The bitmap takes the decor view's laid-out size; a zero width or height would make
      // createBitmap throw IllegalArgumentException.
      Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bmp));
      // a second frame a moment later, so cross-fades (Glide's) have ended
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      root.draw(new Canvas(bmp));
      File out = new File(System.getProperty("app.screenshot"));
      // The parent is taken from the absolute file because a bare relative name has no parent, and
      // getParentFile would then return null.
      out.getAbsoluteFile().getParentFile().mkdirs();
      try (FileOutputStream os = new FileOutputStream(out)) {
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
      }
      System.out.println("screenshot: " + out.getAbsolutePath());
    }

    /**
     * Prints one line per visible view: class, id entry name, size and, for TextView and its
     * subclasses, the quoted text. An INVISIBLE or GONE view is skipped together with its whole
     * subtree.
     */
    private static void dump(View v, String indent) {
      if (v.getVisibility() != View.VISIBLE) return;
      String id = "";
      // getId() > 0 leaves out NO_ID (-1); an id with no resource entry makes getResourceEntryName
      // throw, and the empty id is kept.
      try { id = v.getId() > 0 ? " #" + v.getResources().getResourceEntryName(v.getId()) : ""; } catch (Exception e) { }
      String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
      System.out.println(indent + v.getClass().getSimpleName() + id + " " + v.getWidth() + "x" + v.getHeight() + text);
      if (v instanceof ViewGroup) {
        ViewGroup g = (ViewGroup) v;
        // Each level of depth adds two spaces of indent, so the printout shows the view nesting.
        for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
      }
    }
  }
}

/*
 * Builds one of four entry points under Robolectric, chosen by the entry system property, and
 * prints its tree to standard output. Scene entities print with position, size, colour and
 * visibility, and views print with their id name, bounds, visibility and text. Both printers
 * recurse, adding two spaces of indent per level.
 */
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.application.BaseMainApplications;
import com.base.livewallpaper.MainBaseLiveWallpaperService;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts one entry (-Dentry=app, collage, game or wallpaper) under Robolectric and prints what it shows. Not a test. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void launch() {
		// Without -Dentry, the app activity is shown.
		String entry = System.getProperty("entry", "app");
		if (entry.equals("app")) {
			print(Robolectric.buildActivity(BaseMainApplications.class).setup().get().getWindow().getDecorView(), "");
		} else if (entry.equals("collage")) {
			print(Robolectric.buildActivity(com.camera.photo.collage.MainGame.class).setup().get().mainScene, "");
		} else if (entry.equals("game")) {
			print(Robolectric.buildActivity(com.zenlenix.MainGame.class).setup().get().mainScene, "");
		} else if (entry.equals("wallpaper")) {
			MainBaseLiveWallpaperService service = Robolectric.buildService(MainBaseLiveWallpaperService.class).create().get();
			// Making the wallpaper visible starts its engine, which the next line reports.
			service.onCreateEngine().onVisibilityChanged(true);
			System.out.println("engine running: " + service.getEngine().isRunning());
			print(service.mScene, "");
		} else {
			// Any other value fails at once with the list of accepted ones.
			throw new IllegalArgumentException("-Dentry= app, collage, game or wallpaper");
		}
	}

	static void print(Entity entity, String indent) {
		// Anonymous classes have an empty simple name, so the full class name is used for them.
		String name = entity.getClass().getSimpleName().isEmpty() ? entity.getClass().getName() : entity.getClass().getSimpleName();
		System.out.println(indent + name + " at " + entity.getX() + "," + entity.getY() + " size " + entity.getWidth() + "x"
				+ entity.getHeight() + " colour " + entity.getColor() + (entity.isVisible() ? "" : " hidden")
				+ (entity instanceof Scene ? " background " + ((Scene) entity).getBackground().getColor() : ""));
		for (int i = 0; i < entity.getChildCount(); i++) {
			print(entity.getChildByIndex(i), indent + "  ");
		}
	}

	static void print(View view, String indent) {
		// A view without an id has an id of zero or less; only positive ids are looked up, since
		// getResourceEntryName needs a real resource id.
		System.out.println(indent + view.getClass().getSimpleName()
				+ (view.getId() <= 0 ? "" : " " + view.getResources().getResourceEntryName(view.getId())) + " at "
				+ view.getLeft() + "," + view.getTop() + " size " + view.getWidth() + "x" + view.getHeight()
				+ (view.isShown() ? "" : " hidden") + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}

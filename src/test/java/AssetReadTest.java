import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.Map;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.kroll.util.KrollAssetHelper.AssetCrypt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Reads assets through KrollAssetHelper with each variant's AssetCryptImpl installed, as the apps
 * install it. Robolectric stands in for android.util.Log, which a failed read logs to.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetReadTest
{
	private static final AssetCrypt[] CRYPTS = {
		new nl.belradex.android.AssetCryptImpl(), new nl.belradex.iphone.AssetCryptImpl() };

	@Test
	public void listedPathGivesTextOfItsRangeLength() {
		for (AssetCrypt crypt : CRYPTS) {
			KrollAssetHelper.setAssetCrypt(crypt);
			assertEquals(112, KrollAssetHelper.readAsset("app.js").length());
			assertEquals(3664, KrollAssetHelper.readAsset("js/views/windows/CalendarWindow.js").length());
			assertEquals(176, KrollAssetHelper.readAsset("_app_props_.json").length());
		}
	}

	@Test
	public void unlistedPathGivesNull() {
		for (AssetCrypt crypt : CRYPTS) {
			KrollAssetHelper.setAssetCrypt(crypt);
			assertNull(KrollAssetHelper.readAsset("app.json"));
		}
	}

	@Test
	public void eachPathReadsItsOwnSlice() throws Exception {
		for (AssetCrypt crypt : CRYPTS) {
			KrollAssetHelper.setAssetCrypt(crypt);
			Field field = crypt.getClass().getDeclaredField("assetsBytes");
			field.setAccessible(true);
			byte[] block = (byte[]) field.get(null);
			// core/js/C.js is the range 112 + 3872: mark its first and last byte.
			block[112] = 'X';
			block[3983] = 'Y';
			try {
				String script = KrollAssetHelper.readAsset("core/js/C.js");
				assertEquals('X', script.charAt(0));
				assertEquals('Y', script.charAt(3871));
				assertEquals(-1, KrollAssetHelper.readAsset("app.js").indexOf('X'));
				assertEquals(-1, KrollAssetHelper.readAsset("core/js/Event.js").indexOf('Y'));
			} finally {
				block[112] = 0;
				block[3983] = 0;
			}
		}
	}

	@Test
	public void sliceThatCannotBeProducedGivesEmptyText() throws Exception {
		for (AssetCrypt crypt : CRYPTS) {
			KrollAssetHelper.setAssetCrypt(crypt);
			Field field = crypt.getClass().getDeclaredField("assets");
			field.setAccessible(true);
			// The last slice ends at the end of the block: one more byte runs past the data.
			Object range = ((Map<?, ?>) field.get(null)).get("_app_props_.json");
			Field length = range.getClass().getDeclaredField("length");
			length.setAccessible(true);
			length.setInt(range, 177);
			try {
				assertEquals("", KrollAssetHelper.readAsset("_app_props_.json"));
			} finally {
				length.setInt(range, 176);
			}
		}
	}
}

/*
 * Serves the app's bundled script and config files from one packed byte array in place of separate
 * asset files. A static table maps each relative asset path to a byte offset and length inside
 * that array. readAsset looks the path up in the table and hands the array, offset and length to a
 * filtering method reached by reflection, then turns the returned bytes into a String. Both static
 * fields are built once during class initialisation, so every call after that reads shared,
 * unchanging state and does no setup of its own.
 */
package nl.belradex.android;
import java.lang.reflect.Method;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The asset helper calls readAsset with a relative path. The class keeps no instance state, so any
 * number of instances behave alike and share the two static fields.
 */
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	/**
	 * Holds the packed data for every asset in the table. Offsets in the table count from index 0
	 * of this array.
	 */
	private static final byte[] assetsBytes;
	static {
		// The buffer holds exactly as many chars as the table spans: the last entry,
		// "_app_props_.json", starts at 849392 and is 176 long, and 849392 + 176 = 849568, the
		// size allocated in initAssetsBytes.
		CharBuffer cb = initAssetsBytes();
		// ISO-8859-1 maps each char from U+0000 to U+00FF to one byte of the same value, so every
		// char becomes exactly one byte and the table offsets stay valid as byte positions.
		// Charset.encode replaces any char outside that range with a substitute byte rather than
		// throwing. array() returns the encoder's backing array as is.
		assetsBytes = Charset.forName("ISO-8859-1").encode(cb).array();
	}
	
	/**
	 * Static initialisers run in textual order, so assetsBytes is ready before this table is
	 * built. The table itself never reads assetsBytes; the order only matters if one of the
	 * builders is changed to use the other.
	 */
	private static final Map<String,Range> assets = initAssets();
	/**
	 * Builds the path-to-range table. Keys are matched as exact strings, so "app.js" is found but
	 * "/app.js" or "./app.js" is not. A path listed twice would keep only its later range, because
	 * HashMap.put replaces the earlier value.
	 */
	private static Map<String,Range> initAssets()
	{
		// The map is filled here and wrapped read-only at the end. Only that wrapper is stored, so
		// nothing outside this method can add or remove entries.
		Map<String,Range> map = new HashMap<String,Range>();
		// The entries, read in the order listed, lie end to end in the byte array. For example,
		// app.js covers 0 to 111, and C.js starts at 112 = 0 + 112.
		map.put("app.js", new Range(0, 112));
		map.put("core/js/C.js", new Range(112, 3872));
		// Event.js starts at 3984 because 112 + 3872 = 3984, which is where C.js ends. Iz.js then
		// starts at 3984 + 4960 = 8944.
		map.put("core/js/Event.js", new Range(3984, 4960));
		// This is by far the largest entry: Iz.js covers 129936 bytes, and 8944 + 129936 = 138880
		// is where the next entry begins.
		map.put("core/js/Iz.js", new Range(8944, 129936));
		map.put("core/js/config/collectionProperties.js", new Range(138880, 96));
		map.put("core/js/config/itemProperties.js", new Range(138976, 32));
		map.put("core/js/config/sourceProperties.js", new Range(139008, 3008));
		map.put("core/js/config/themes.js", new Range(142016, 144));
		map.put("core/js/config.js", new Range(142160, 9664));
		map.put("core/js/controllers/AppController.js", new Range(151824, 7600));
		map.put("core/js/controllers/DataController.js", new Range(159424, 5104));
		map.put("core/js/controllers/NotificationController.js", new Range(164528, 1904));
		map.put("core/js/controllers/OrientationController.js", new Range(166432, 1136));
		map.put("core/js/controllers/OutboxController.js", new Range(167568, 2112));
		map.put("core/js/controllers/PushNotificationsController.js", new Range(169680, 1744));
		map.put("core/js/controllers/ShareController.js", new Range(171424, 1408));
		map.put("core/js/controllers/UserController.js", new Range(172832, 224));
		map.put("core/js/controllers/WindowController.js", new Range(173056, 5952));
		map.put("core/js/i18n.js", new Range(179008, 12432));
		map.put("core/js/lib/BirdHouse.js", new Range(191440, 6944));
		map.put("core/js/lib/LinkedIn.js", new Range(198384, 9696));
		map.put("core/js/lib/SocialCast.js", new Range(208080, 2464));
		map.put("core/js/lib/oauth.js", new Range(210544, 7056));
		map.put("core/js/lib/sha1.js", new Range(217600, 2384));
		map.put("core/js/lib/sjcl.js", new Range(219984, 18128));
		map.put("core/js/lib/underscore.js", new Range(238112, 14432));
		map.put("core/js/models/AuthModel.js", new Range(252544, 4112));
		map.put("core/js/models/DataModel.js", new Range(256656, 15232));
		// Offsets must be recomputed for every later entry if any length above changes, since each
		// start here equals the previous start plus its length (256656 + 15232 = 271888).
		map.put("core/js/models/DatabaseModel.js", new Range(271888, 42400));
		map.put("core/js/models/InboxModel.js", new Range(314288, 4512));
		map.put("core/js/models/OutboxModel.js", new Range(318800, 4064));
		map.put("core/js/style.js", new Range(322864, 42608));
		map.put("core/js/templates/templates.js", new Range(365472, 4464));
		map.put("core/js/utils/AndroidPDFLoader.js", new Range(369936, 2960));
		map.put("core/js/utils/BoxMagazineUtils.js", new Range(372896, 11776));
		map.put("core/js/utils/ComponentManager.js", new Range(384672, 704));
		map.put("core/js/utils/DetailMagazineUtils.js", new Range(385376, 1504));
		map.put("core/js/utils/LegoMagazineUtils.js", new Range(386880, 6608));
		map.put("core/js/utils/ListMagazineUtils.js", new Range(393488, 4608));
		map.put("core/js/utils/PullToRefresh.js", new Range(398096, 1744));
		map.put("core/js/utils/RemoteAssets.js", new Range(399840, 2864));
		map.put("core/js/utils/UI.js", new Range(402704, 4800));
		map.put("core/js/views/apple/phone/windows/ConfigPanelWindow.js", new Range(407504, 3392));
		map.put("core/js/views/apple/tablet/windows/ConfigPanelWindow.js", new Range(410896, 4112));
		map.put("core/js/views/default/tablet/components/Carousel.js", new Range(415008, 3056));
		map.put("core/js/views/default/tablet/components/CollectionThumb.js", new Range(418064, 3776));
		map.put("core/js/views/default/tablet/components/CoverItemBox.js", new Range(421840, 1616));
		map.put("core/js/views/default/tablet/components/FooterBar.js", new Range(423456, 1696));
		map.put("core/js/views/default/tablet/components/IZML/IZMLElement.js", new Range(425152, 3232));
		map.put("core/js/views/default/tablet/components/IZML/IZMLPage.js", new Range(428384, 2112));
		map.put("core/js/views/default/tablet/components/IZML/components/BackgroundImage.js", new Range(430496, 256));
		map.put("core/js/views/default/tablet/components/IZML/components/BackgroundVideo.js", new Range(430752, 784));
		map.put("core/js/views/default/tablet/components/IZML/components/Button.js", new Range(431536, 784));
		map.put("core/js/views/default/tablet/components/IZML/components/CollectionThumbWrapper.js", new Range(432320, 400));
		map.put("core/js/views/default/tablet/components/IZML/components/CollectionsGrid.js", new Range(432720, 7456));
		map.put("core/js/views/default/tablet/components/IZML/components/CoverBoxes.js", new Range(440176, 2432));
		map.put("core/js/views/default/tablet/components/IZML/components/DebugRect.js", new Range(442608, 1328));
		map.put("core/js/views/default/tablet/components/IZML/components/Image.js", new Range(443936, 192));
		map.put("core/js/views/default/tablet/components/IZML/components/Label.js", new Range(444128, 1024));
		map.put("core/js/views/default/tablet/components/IZML/components/LiveSlideShow.js", new Range(445152, 1920));
		map.put("core/js/views/default/tablet/components/IZML/components/PoweredByRenmeTix.js", new Range(447072, 320));
		map.put("core/js/views/default/tablet/components/IZML/components/SlideShow.js", new Range(447392, 1392));
		map.put("core/js/views/default/tablet/components/IZML/components/View.js", new Range(448784, 64));
		map.put("core/js/views/default/tablet/components/IZML/components/WebView.js", new Range(448848, 480));
		map.put("core/js/views/default/tablet/components/IZML/renderers/CollectionButton.js", new Range(449328, 400));
		map.put("core/js/views/default/tablet/components/IZML/renderers/CoverItemBox.js", new Range(449728, 2592));
		map.put("core/js/views/default/tablet/components/IZML/templates/DefaultCover1.js", new Range(452320, 512));
		map.put("core/js/views/default/tablet/components/IZML/templates/DefaultIndex1.js", new Range(452832, 960));
		map.put("core/js/views/default/tablet/components/IZML/templates/DefaultIndex2.js", new Range(453792, 992));
		map.put("core/js/views/default/tablet/components/IZML/templates/DefaultIndex3.js", new Range(454784, 1312));
		map.put("core/js/views/default/tablet/components/IZML/templates/DefaultIndex4.js", new Range(456096, 528));
		map.put("core/js/views/default/tablet/components/IZML/templates/DefaultIndexPhone3.js", new Range(456624, 816));
		map.put("core/js/views/default/tablet/components/IZML/templates/IZMLTemplates.js", new Range(457440, 336));
		map.put("core/js/views/default/tablet/components/ImageBox.js", new Range(457776, 1888));
		map.put("core/js/views/default/tablet/components/LinkedInBar.js", new Range(459664, 2496));
		map.put("core/js/views/default/tablet/components/LiveSlideShow.js", new Range(462160, 1680));
		map.put("core/js/views/default/tablet/components/MagazineDropDown.js", new Range(463840, 2384));
		map.put("core/js/views/default/tablet/components/MediaBox.js", new Range(466224, 2000));
		map.put("core/js/views/default/tablet/components/NavBar.js", new Range(468224, 2720));
		map.put("core/js/views/default/tablet/components/NewContentIndicator.js", new Range(470944, 1472));
		map.put("core/js/views/default/tablet/components/Notification.js", new Range(472416, 2352));
		map.put("core/js/views/default/tablet/components/ProgressNotification.js", new Range(474768, 2256));
		map.put("core/js/views/default/tablet/components/RemoteForm.js", new Range(477024, 1904));
		map.put("core/js/views/default/tablet/components/SimpleForm.js", new Range(478928, 13952));
		map.put("core/js/views/default/tablet/components/SlideShow.js", new Range(492880, 1104));
		map.put("core/js/views/default/tablet/components/Thumbnail.js", new Range(493984, 2240));
		map.put("core/js/views/default/tablet/components/TwitterBar.js", new Range(496224, 3136));
		map.put("core/js/views/default/tablet/components/UnreadBadge.js", new Range(499360, 592));
		map.put("core/js/views/default/tablet/components/ViewStack.js", new Range(499952, 720));
		map.put("core/js/views/default/tablet/components/config/main/MainMenu.js", new Range(500672, 1200));
		map.put("core/js/views/default/tablet/components/config/main/MainModuleRow.js", new Range(501872, 1584));
		map.put("core/js/views/default/tablet/components/config/modules/AccountsConfig.js", new Range(503456, 4208));
		map.put("core/js/views/default/tablet/components/config/modules/AppInfo.js", new Range(507664, 1200));
		map.put("core/js/views/default/tablet/components/config/modules/DeviceInfo.js", new Range(508864, 2208));
		map.put("core/js/views/default/tablet/components/config/modules/LastItemModule.js", new Range(511072, 960));
		map.put("core/js/views/default/tablet/components/config/modules/WebViewModule.js", new Range(512032, 960));
		map.put("core/js/views/default/tablet/components/config/modules/collection/ChannelConfig.js", new Range(512992, 3456));
		map.put("core/js/views/default/tablet/components/config/modules/collection/EditChannelConfig.js", new Range(516448, 7840));
		map.put("core/js/views/default/tablet/components/config/modules/social/SocialCastConfig.js", new Range(524288, 1200));
		map.put("core/js/views/default/tablet/components/cover/Cover.js", new Range(525488, 320));
		map.put("core/js/views/default/tablet/components/index/Index.js", new Range(525808, 4064));
		map.put("core/js/views/default/tablet/components/misc/FavFolderPicker.js", new Range(529872, 1760));
		map.put("core/js/views/default/tablet/components/misc/FontSizeControlsButton.js", new Range(531632, 2048));
		map.put("core/js/views/default/tablet/components/misc/FontSizeControlsSlider.js", new Range(533680, 2720));
		map.put("core/js/views/default/tablet/components/misc/ShareControlsDropdown.js", new Range(536400, 3488));
		map.put("core/js/views/default/tablet/components/misc/SourceFilterDropdown.js", new Range(539888, 3248));
		map.put("core/js/views/default/tablet/components/paging/PageDisplay.js", new Range(543136, 560));
		map.put("core/js/views/default/tablet/components/paging/PagingControl.js", new Range(543696, 1440));
		map.put("core/js/views/default/tablet/components/scroller/ScrollableView.js", new Range(545136, 1440));
		map.put("core/js/views/default/tablet/components/scroller/ScrollableViewScrollEffect.js", new Range(546576, 1792));
		map.put("core/js/views/default/tablet/components/sideBar/SideBarWindow.js", new Range(548368, 2688));
		map.put("core/js/views/default/tablet/parts/ActivityIndicator.js", new Range(551056, 448));
		map.put("core/js/views/default/tablet/parts/AddToFavoritesButton.js", new Range(551504, 1632));
		map.put("core/js/views/default/tablet/parts/ChannelsRefreshButton.js", new Range(553136, 1248));
		map.put("core/js/views/default/tablet/parts/CommentsButton.js", new Range(554384, 304));
		map.put("core/js/views/default/tablet/parts/CommentsParentHeaderView.js", new Range(554688, 848));
		map.put("core/js/views/default/tablet/parts/CommentsRow.js", new Range(555536, 1248));
		map.put("core/js/views/default/tablet/parts/ConfigPanelButton.js", new Range(556784, 288));
		map.put("core/js/views/default/tablet/parts/CroppedImage.js", new Range(557072, 720));
		map.put("core/js/views/default/tablet/parts/Curtain.js", new Range(557792, 1216));
		map.put("core/js/views/default/tablet/parts/FavoritesButton.js", new Range(559008, 288));
		map.put("core/js/views/default/tablet/parts/FavoritesRow.js", new Range(559296, 1104));
		map.put("core/js/views/default/tablet/parts/FontSizeButton.js", new Range(560400, 608));
		map.put("core/js/views/default/tablet/parts/HomeButton.js", new Range(561008, 288));
		map.put("core/js/views/default/tablet/parts/ItemReadLayer.js", new Range(561296, 464));
		map.put("core/js/views/default/tablet/parts/LikeButton.js", new Range(561760, 1328));
		map.put("core/js/views/default/tablet/parts/LinkedInFeedButton.js", new Range(563088, 464));
		map.put("core/js/views/default/tablet/parts/LinkedInFeedRow.js", new Range(563552, 800));
		map.put("core/js/views/default/tablet/parts/ListButton.js", new Range(564352, 368));
		map.put("core/js/views/default/tablet/parts/ListRow.js", new Range(564720, 816));
		map.put("core/js/views/default/tablet/parts/LoadAssetsButton.js", new Range(565536, 272));
		map.put("core/js/views/default/tablet/parts/MagazineCloseButton.js", new Range(565808, 288));
		map.put("core/js/views/default/tablet/parts/MagicLabel.js", new Range(566096, 1488));
		map.put("core/js/views/default/tablet/parts/NavBarTitleControl.js", new Range(567584, 496));
		map.put("core/js/views/default/tablet/parts/NiceDateLabel.js", new Range(568080, 256));
		map.put("core/js/views/default/tablet/parts/OpenInBrowserButton.js", new Range(568336, 384));
		map.put("core/js/views/default/tablet/parts/RootWindowBackground.js", new Range(568720, 128));
		map.put("core/js/views/default/tablet/parts/ShadowedLabel.js", new Range(568848, 640));
		map.put("core/js/views/default/tablet/parts/ShareButton.js", new Range(569488, 2832));
		map.put("core/js/views/default/tablet/parts/SideBarButton.js", new Range(572320, 272));
		map.put("core/js/views/default/tablet/parts/SocialLoginButton.js", new Range(572592, 4288));
		map.put("core/js/views/default/tablet/parts/SourceFilterButton.js", new Range(576880, 368));
		map.put("core/js/views/default/tablet/parts/TodayLabel.js", new Range(577248, 352));
		map.put("core/js/views/default/tablet/parts/TwitterFeedButton.js", new Range(577600, 464));
		map.put("core/js/views/default/tablet/parts/TwitterFeedRow.js", new Range(578064, 976));
		map.put("core/js/views/default/tablet/parts/VerticalSeparator.js", new Range(579040, 240));
		map.put("core/js/views/default/tablet/renderers/app/AppRenderer.js", new Range(579280, 9184));
		map.put("core/js/views/default/tablet/renderers/app/SingleChannelApp.js", new Range(588464, 4992));
		map.put("core/js/views/default/tablet/renderers/box/AdBox.js", new Range(593456, 1856));
		map.put("core/js/views/default/tablet/renderers/box/AdvertorialBox.js", new Range(595312, 1264));
		map.put("core/js/views/default/tablet/renderers/box/FacebookCheckinBox.js", new Range(596576, 1840));
		map.put("core/js/views/default/tablet/renderers/box/FacebookLinkBox.js", new Range(598416, 1712));
		map.put("core/js/views/default/tablet/renderers/box/FacebookPhotoBox.js", new Range(600128, 1824));
		map.put("core/js/views/default/tablet/renderers/box/FacebookStatusBox.js", new Range(601952, 1040));
		map.put("core/js/views/default/tablet/renderers/box/FacebookVideoBox.js", new Range(602992, 1760));
		map.put("core/js/views/default/tablet/renderers/box/ItemBigBox.js", new Range(604752, 2128));
		map.put("core/js/views/default/tablet/renderers/box/ItemMediaBox.js", new Range(606880, 2976));
		map.put("core/js/views/default/tablet/renderers/box/ItemMediaBoxClassic.js", new Range(609856, 3008));
		map.put("core/js/views/default/tablet/renderers/box/ItemPhotoBox.js", new Range(612864, 1968));
		map.put("core/js/views/default/tablet/renderers/box/ItemSmallMediaBox.js", new Range(614832, 2960));
		map.put("core/js/views/default/tablet/renderers/box/ItemTextBox.js", new Range(617792, 1504));
		map.put("core/js/views/default/tablet/renderers/box/ItemTitleBox.js", new Range(619296, 1280));
		map.put("core/js/views/default/tablet/renderers/box/LinkedInBox.js", new Range(620576, 1552));
		map.put("core/js/views/default/tablet/renderers/box/PollBox.js", new Range(622128, 816));
		map.put("core/js/views/default/tablet/renderers/box/TwitterBox.js", new Range(622944, 1488));
		map.put("core/js/views/default/tablet/renderers/carousel/CarouselItem.js", new Range(624432, 2832));
		map.put("core/js/views/default/tablet/renderers/lego/LegoAdBox.js", new Range(627264, 2016));
		map.put("core/js/views/default/tablet/renderers/lego/LegoAdvertorialBox.js", new Range(629280, 1840));
		map.put("core/js/views/default/tablet/renderers/lego/LegoLinkedInBox.js", new Range(631120, 1232));
		map.put("core/js/views/default/tablet/renderers/lego/LegoMediaBox.js", new Range(632352, 2400));
		map.put("core/js/views/default/tablet/renderers/lego/LegoPhotoBox.js", new Range(634752, 2160));
		map.put("core/js/views/default/tablet/renderers/lego/LegoTextBox.js", new Range(636912, 1504));
		map.put("core/js/views/default/tablet/renderers/lego/LegoTwitterBox.js", new Range(638416, 1344));
		map.put("core/js/views/default/tablet/renderers/list/ListAdRow.js", new Range(639760, 1856));
		map.put("core/js/views/default/tablet/renderers/list/ListFormRow.js", new Range(641616, 864));
		map.put("core/js/views/default/tablet/renderers/list/ListFullMediaRow.js", new Range(642480, 1888));
		map.put("core/js/views/default/tablet/renderers/list/ListPortraitMediaRow.js", new Range(644368, 1632));
		map.put("core/js/views/default/tablet/renderers/list/ListSmallMediaRow.js", new Range(646000, 1632));
		map.put("core/js/views/default/tablet/renderers/list/ListSocialRow.js", new Range(647632, 2112));
		map.put("core/js/views/default/tablet/renderers/list/ListTextRow.js", new Range(649744, 1520));
		map.put("core/js/views/default/tablet/renderers/magazine/BoxMagazine.js", new Range(651264, 8032));
		map.put("core/js/views/default/tablet/renderers/magazine/DetailMagazine.js", new Range(659296, 9952));
		map.put("core/js/views/default/tablet/renderers/magazine/LegoMagazine.js", new Range(669248, 5664));
		map.put("core/js/views/default/tablet/renderers/magazine/ListMagazine.js", new Range(674912, 8704));
		map.put("core/js/views/default/tablet/renderers/page/AdImgPage.js", new Range(683616, 1920));
		map.put("core/js/views/default/tablet/renderers/page/AdMobPage.js", new Range(685536, 1888));
		map.put("core/js/views/default/tablet/renderers/page/AdRichiePage.js", new Range(687424, 2128));
		map.put("core/js/views/default/tablet/renderers/page/AdvertorialPage.js", new Range(689552, 1056));
		map.put("core/js/views/default/tablet/renderers/page/BoxPage.js", new Range(690608, 3776));
		map.put("core/js/views/default/tablet/renderers/page/DetailPage.js", new Range(694384, 1552));
		map.put("core/js/views/default/tablet/renderers/page/FormPage.js", new Range(695936, 496));
		map.put("core/js/views/default/tablet/renderers/page/LegoPage.js", new Range(696432, 1408));
		map.put("core/js/views/default/tablet/renderers/parts/AdDisclaimerButton.js", new Range(697840, 160));
		map.put("core/js/views/default/tablet/renderers/parts/AdvertorialBoxTitle.js", new Range(698000, 448));
		map.put("core/js/views/default/tablet/renderers/parts/FacebookByline.js", new Range(698448, 1840));
		map.put("core/js/views/default/tablet/renderers/parts/ItemBoxBackground.js", new Range(700288, 512));
		map.put("core/js/views/default/tablet/renderers/parts/ItemBoxByLine.js", new Range(700800, 2480));
		map.put("core/js/views/default/tablet/renderers/parts/ItemBoxDescrLabel.js", new Range(703280, 320));
		map.put("core/js/views/default/tablet/renderers/parts/ItemBoxTitle.js", new Range(703600, 480));
		map.put("core/js/views/default/tablet/renderers/parts/LegoAdvertorialBoxTitle.js", new Range(704080, 656));
		map.put("core/js/views/default/tablet/renderers/parts/LegoBoxBackground.js", new Range(704736, 384));
		map.put("core/js/views/default/tablet/renderers/parts/LegoBoxByLine.js", new Range(705120, 1264));
		map.put("core/js/views/default/tablet/renderers/parts/LegoBoxDescrLabel.js", new Range(706384, 784));
		map.put("core/js/views/default/tablet/renderers/parts/LegoBoxTitle.js", new Range(707168, 288));
		map.put("core/js/views/default/tablet/renderers/parts/LegoPhotoBoxTitle.js", new Range(707456, 416));
		map.put("core/js/views/default/tablet/renderers/parts/LinkedInBarItem.js", new Range(707872, 1232));
		map.put("core/js/views/default/tablet/renderers/parts/LinkedInSmallUserBox.js", new Range(709104, 672));
		map.put("core/js/views/default/tablet/renderers/parts/LinkedInUserBox.js", new Range(709776, 1088));
		map.put("core/js/views/default/tablet/renderers/parts/ListByLine.js", new Range(710864, 2368));
		map.put("core/js/views/default/tablet/renderers/parts/ListMagazineScrollIndicator.js", new Range(713232, 2032));
		map.put("core/js/views/default/tablet/renderers/parts/ListTitle.js", new Range(715264, 224));
		map.put("core/js/views/default/tablet/renderers/parts/PhotoBoxTitle.js", new Range(715488, 464));
		map.put("core/js/views/default/tablet/renderers/parts/SlideShowMetaView.js", new Range(715952, 1104));
		map.put("core/js/views/default/tablet/renderers/parts/SlideShowRenderer.js", new Range(717056, 832));
		map.put("core/js/views/default/tablet/renderers/parts/TwitterBarItem.js", new Range(717888, 1056));
		map.put("core/js/views/default/tablet/renderers/parts/TwitterFeedBox.js", new Range(718944, 800));
		map.put("core/js/views/default/tablet/renderers/parts/TwitterLegoUserBox.js", new Range(719744, 1008));
		map.put("core/js/views/default/tablet/renderers/parts/TwitterSmallUserBox.js", new Range(720752, 656));
		map.put("core/js/views/default/tablet/renderers/parts/TwitterUserBox.js", new Range(721408, 928));
		map.put("core/js/views/default/tablet/windows/AddCommentWindow.js", new Range(722336, 4112));
		map.put("core/js/views/default/tablet/windows/AuthWindow.js", new Range(726448, 4096));
		map.put("core/js/views/default/tablet/windows/CommentsWindow.js", new Range(730544, 4048));
		map.put("core/js/views/default/tablet/windows/CurtainWindow.js", new Range(734592, 416));
		map.put("core/js/views/default/tablet/windows/FavoritesWindow.js", new Range(735008, 3024));
		map.put("core/js/views/default/tablet/windows/FontSizeWindow.js", new Range(738032, 1856));
		// The shortest entry in the table, only 16 bytes long. The next entry starts at 739888 +
		// 16 = 739904.
		map.put("core/js/views/default/tablet/windows/FormSheetWindow.js", new Range(739888, 16));
		map.put("core/js/views/default/tablet/windows/LinkedInFeedWindow.js", new Range(739904, 3520));
		map.put("core/js/views/default/tablet/windows/ListWindow.js", new Range(743424, 2528));
		map.put("core/js/views/default/tablet/windows/PopOverWindow.js", new Range(745952, 2064));
		map.put("core/js/views/default/tablet/windows/RateWindow.js", new Range(748016, 2944));
		map.put("core/js/views/default/tablet/windows/SearchWindow.js", new Range(750960, 2160));
		map.put("core/js/views/default/tablet/windows/ShareMessageWindow.js", new Range(753120, 3728));
		map.put("core/js/views/default/tablet/windows/ShareOptionsWindow.js", new Range(756848, 800));
		map.put("core/js/views/default/tablet/windows/SlideShowWindow.js", new Range(757648, 2544));
		map.put("core/js/views/default/tablet/windows/SlidingWindow.js", new Range(760192, 2000));
		map.put("core/js/views/default/tablet/windows/SourceFilterWindow.js", new Range(762192, 1232));
		map.put("core/js/views/default/tablet/windows/TwitterFeedWindow.js", new Range(763424, 3312));
		map.put("core/js/views/default/tablet/windows/WebWindow.js", new Range(766736, 3424));
		map.put("core/js/views/google/phone/windows/ConfigPanelWindow.js", new Range(770160, 2816));
		map.put("core/js/views/google/tablet/windows/ConfigPanelWindow.js", new Range(772976, 2928));
		// Entries from here on are top-level files and the "js/" folder rather than "core/js/",
		// but they are still laid out in the same byte array, continuing from 772976 + 2928 =
		// 775904.
		map.put("gcm.js", new Range(775904, 1120));
		map.put("gcm_activity.js", new Range(777024, 448));
		map.put("js/Iz.js", new Range(777472, 976));
		map.put("js/KNSB.js", new Range(778448, 3648));
		map.put("js/config.js", new Range(782096, 1456));
		map.put("js/override.js", new Range(783552, 192));
		map.put("js/style.js", new Range(783744, 4176));
		map.put("js/templates.js", new Range(787920, 80));
		map.put("js/views/FadeInFadeOutView.js", new Range(788000, 768));
		map.put("js/views/components/ButtonBar.js", new Range(788768, 2176));
		map.put("js/views/components/IndexNavBar.js", new Range(790944, 528));
		map.put("js/views/components/KNChannelFilterDropdown.js", new Range(791472, 3296));
		map.put("js/views/components/KNIndex.js", new Range(794768, 2368));
		map.put("js/views/components/KNSBCollectionThumClass.js", new Range(797136, 4384));
		map.put("js/views/components/KNSBCover.js", new Range(801520, 2112));
		map.put("js/views/components/KNSBIndex.js", new Range(803632, 8080));
		map.put("js/views/components/MagazinesForeground.js", new Range(811712, 3120));
		map.put("js/views/components/NewsThumb.js", new Range(814832, 2336));
		map.put("js/views/components/OlympicThumb.js", new Range(817168, 1040));
		map.put("js/views/components/SponsorsContainer.js", new Range(818208, 704));
		map.put("js/views/components/TwitterBarContainer.js", new Range(818912, 240));
		map.put("js/views/components/VideoThumb.js", new Range(819152, 2544));
		map.put("js/views/components/VideoThumbContainer.js", new Range(821696, 1904));
		map.put("js/views/renderers/CalendarDetailView.js", new Range(823600, 5040));
		map.put("js/views/renderers/ProfileView.js", new Range(828640, 4704));
		map.put("js/views/renderers/RaceResultView.js", new Range(833344, 6736));
		map.put("js/views/renderers/TeamDetailView.js", new Range(840080, 3408));
		map.put("js/views/windows/CalendarWindow.js", new Range(843488, 3664));
		map.put("js/views/windows/TeamsWindow.js", new Range(847152, 2240));
		// This is the last entry and the only JSON file. Its end, 849568, must equal the size
		// allocated in initAssetsBytes, or a lookup of this path reaches past the data.
		map.put("_app_props_.json", new Range(849392, 176));
		// The unmodifiable wrapper makes put or remove throw UnsupportedOperationException. That
		// keeps the table fixed after class initialisation, so concurrent reads from readAsset
		// need no locking.
		return Collections.unmodifiableMap(map);
	}
	
	/**
	 * Returns null when the path is not in the table. For example, readAsset("core/js/Event.js")
	 * finds Range(3984, 4960) and passes offset 3984 and length 4960, covering bytes 3984 to 8943,
	 * to filterDataInRange.
	 */
	@Override
	public String readAsset(String path)
	{
		// The lookup is a plain hash get on the unmodifiable map. A null path returns null from
		// HashMap.get rather than throwing.
		Range r = assets.get(path);
		// The String is built with the platform default charset, which on Android is UTF-8. If
		// filterDataInRange fails and returns its empty array, the caller receives "" rather than
		// null, so an empty string can mean either an empty asset or a failed read.
		return r == null ? null : new String(filterDataInRange(assetsBytes, r.offset, r.length));
	}
	
	// Looks up TiVerify.filterDataInRange by reflection; on any failure an empty array is returned.
	private static byte[] filterDataInRange(byte[] data, int start, int length) {
		// The tag only labels the error log entry written in the catch block below.
		final String TAG = "AssetCryptImpl";
		// Starts as a zero-length array so that any exception leaves a non-null result for
		// readAsset to wrap.
		byte[] bytes = new byte[0];
		try {
			// The class is found by name at runtime, and the lookup is repeated on every call with
			// no caching of the Class or Method. If the class is absent, a ClassNotFoundException
			// is thrown and caught below.
			Class<?> tiverify = Class.forName("org.appcelerator.titanium.TiVerify");
			// getMethod finds only public methods whose parameter types exactly match (byte[],
			// int, int). Otherwise it throws NoSuchMethodException, which the catch below absorbs.
			Method filterDataInRange = tiverify.getMethod("filterDataInRange", byte[].class, int.class, int.class);
			// The Class object is passed as the receiver. Reflection ignores the receiver only
			// when the target method is static; for an instance method the call throws
			// IllegalArgumentException, which is caught below. The cast fails with
			// ClassCastException if the method returns something other than byte[], and that is
			// caught too.
			bytes = (byte[])filterDataInRange.invoke(tiverify, data, start, length);
		} catch (Exception e) {
			// Every checked reflection failure and any runtime exception ends here. The cause is
			// logged with its stack trace and the zero-length array is kept, so readAsset never
			// sees an exception from this path.
			Log.e(TAG, "Unable to load asset data.", e);
		}
		// The result is whatever the reflected call returned, so its length is not guaranteed to
		// equal the requested length.
		return bytes;
	}
	
	/**
	 * Placeholder: the packed asset data is not part of this source. A blank block of the span
	 * the table covers stands in its place.
	 */
	private static CharBuffer initAssetsBytes()
	{
		// The buffer size must stay equal to the end of the last table entry, 849568. A newly
		// allocated CharBuffer has its position at 0 and its limit at its capacity, so
		// Charset.encode reads all 849568 chars.
		return CharBuffer.allocate(849568);
	}

	/**
	 * One offset/length pair per table entry. The pair locates an asset's bytes within
	 * assetsBytes.
	 */
	private static class Range
	{
		/**
		 * Zero-based index into assetsBytes where the asset's bytes begin.
		 */
		int offset;
		/**
		 * Number of bytes the asset occupies from offset. This count is passed through unchanged
		 * to filterDataInRange as its third argument.
		 */
		int length;
		/**
		 * Both values are in bytes. Entries in the table are created once and never changed
		 * afterwards.
		 */
		public Range(int offset, int length) {
			// No bounds check is made here. An offset plus length beyond the array size is only
			// noticed, if at all, by the reflected method when the asset is read.
			this.offset = offset;
			this.length = length;
		}
	}
}

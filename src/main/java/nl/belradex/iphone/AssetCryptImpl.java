/*
 * Serves the contents of bundled script and property files to the Titanium runtime through the
 * KrollAssetHelper.AssetCrypt interface. When the class is loaded, two static fields are set up: a
 * byte block built from a character buffer and a map from asset path to an (offset, length) slice
 * of that block. For each path, readAsset looks up the slice, hands the block and slice bounds to
 * org.appcelerator.titanium.TiVerify.filterDataInRange through reflection, and turns the returned
 * bytes into a String. Both static fields are built once and then only read, and readAsset needs
 * no earlier setup call.
 */
package nl.belradex.iphone;

import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * Supplies bundled asset contents. Builds the asset index and reads asset bytes out of the
 * packed data block.
 */
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	/**
	 * The packed block every Range points into. ISO-8859-1 maps each char from 0 to 255 to exactly
	 * one byte, so an offset counted in characters of the buffer is the same offset in this array.
	 * That is what lets the Range values index it directly. Chars above 255 would be replaced
	 * during encoding rather than dropped, so the length still would not shift. The field is
	 * declared before assets, so static initialization fills it first, though neither initializer
	 * reads the other.
	 */
	private static final byte[] assetsBytes =
		Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
	/**
	 * Read-only index from asset path to slice. Lookups use exact String equality, so "app.js" and
	 * "/app.js" are different keys, and case matters.
	 */
	private static final Map<String, Range> assets = initAssets();

	/**
	 * A half-open slice of assetsBytes: bytes offset through offset + length - 1. The fields stay
	 * package-private and mutable, but only the constructor below ever writes them, and instances
	 * are reachable only through the unmodifiable map.
	 */
	private static class Range
	{
		int offset;
		int length;

		public Range(int offset, int length) {
			this.offset = offset;
			this.length = length;
		}
	}

	/**
	 * Builds the path-to-slice table from fixed literals. The slices are laid out back to back in
	 * the order listed: each entry's offset is the previous entry's offset plus its length. If one
	 * length is changed, every later offset must shift by the same amount, or later assets will
	 * read bytes that belong to their neighbours. A duplicate path in put would silently replace
	 * the earlier Range.
	 */
	private static Map<String, Range> initAssets()
	{
		HashMap<String, Range> assets = new HashMap<String, Range>();
		// First slice starts at 0 and covers 112 bytes, so it occupies bytes 0 to 111. The next
		// entry starts at 0 + 112 = 112, and C.js then runs to 112 + 3872 = 3984, where Event.js
		// begins.
		assets.put("app.js", new Range(0, 112));
assets.put("core/js/C.js", new Range(112, 3872));
assets.put("core/js/Event.js", new Range(3984, 4960));
// Largest slice in the table. It starts where Event.js ends (3984 + 4960 = 8944) and spans 129936
// bytes, ending at 8944 + 129936 = 138880. That is exactly the offset given to
// collectionProperties.js on the next line.
assets.put("core/js/Iz.js", new Range(8944, 129936));
assets.put("core/js/config/collectionProperties.js", new Range(138880, 96));
assets.put("core/js/config/itemProperties.js", new Range(138976, 32));
assets.put("core/js/config/sourceProperties.js", new Range(139008, 3008));
assets.put("core/js/config/themes.js", new Range(142016, 144));
assets.put("core/js/config.js", new Range(142160, 9664));
assets.put("core/js/controllers/AppController.js", new Range(151824, 7600));
assets.put("core/js/controllers/DataController.js", new Range(159424, 5104));
assets.put("core/js/controllers/NotificationController.js", new Range(164528, 1904));
assets.put("core/js/controllers/OrientationController.js", new Range(166432, 1136));
assets.put("core/js/controllers/OutboxController.js", new Range(167568, 2112));
assets.put("core/js/controllers/PushNotificationsController.js", new Range(169680, 1744));
assets.put("core/js/controllers/ShareController.js", new Range(171424, 1408));
assets.put("core/js/controllers/UserController.js", new Range(172832, 224));
assets.put("core/js/controllers/WindowController.js", new Range(173056, 5952));
assets.put("core/js/i18n.js", new Range(179008, 12432));
assets.put("core/js/lib/BirdHouse.js", new Range(191440, 6944));
assets.put("core/js/lib/LinkedIn.js", new Range(198384, 9696));
assets.put("core/js/lib/SocialCast.js", new Range(208080, 2464));
assets.put("core/js/lib/oauth.js", new Range(210544, 7056));
assets.put("core/js/lib/sha1.js", new Range(217600, 2384));
assets.put("core/js/lib/sjcl.js", new Range(219984, 18128));
assets.put("core/js/lib/underscore.js", new Range(238112, 14432));
assets.put("core/js/models/AuthModel.js", new Range(252544, 4112));
assets.put("core/js/models/DataModel.js", new Range(256656, 15232));
assets.put("core/js/models/DatabaseModel.js", new Range(271888, 42400));
assets.put("core/js/models/InboxModel.js", new Range(314288, 4512));
assets.put("core/js/models/OutboxModel.js", new Range(318800, 4064));
assets.put("core/js/style.js", new Range(322864, 42608));
assets.put("core/js/templates/templates.js", new Range(365472, 4464));
assets.put("core/js/utils/AndroidPDFLoader.js", new Range(369936, 2960));
assets.put("core/js/utils/BoxMagazineUtils.js", new Range(372896, 11776));
assets.put("core/js/utils/ComponentManager.js", new Range(384672, 704));
assets.put("core/js/utils/DetailMagazineUtils.js", new Range(385376, 1504));
assets.put("core/js/utils/LegoMagazineUtils.js", new Range(386880, 6608));
assets.put("core/js/utils/ListMagazineUtils.js", new Range(393488, 4608));
assets.put("core/js/utils/PullToRefresh.js", new Range(398096, 1744));
assets.put("core/js/utils/RemoteAssets.js", new Range(399840, 2864));
assets.put("core/js/utils/UI.js", new Range(402704, 4800));
assets.put("core/js/views/apple/phone/windows/ConfigPanelWindow.js", new Range(407504, 3392));
assets.put("core/js/views/apple/tablet/windows/ConfigPanelWindow.js", new Range(410896, 4112));
assets.put("core/js/views/default/tablet/components/Carousel.js", new Range(415008, 3056));
assets.put("core/js/views/default/tablet/components/CollectionThumb.js", new Range(418064, 3776));
assets.put("core/js/views/default/tablet/components/CoverItemBox.js", new Range(421840, 1616));
assets.put("core/js/views/default/tablet/components/FooterBar.js", new Range(423456, 1696));
assets.put("core/js/views/default/tablet/components/IZML/IZMLElement.js", new Range(425152, 3232));
assets.put("core/js/views/default/tablet/components/IZML/IZMLPage.js", new Range(428384, 2112));
assets.put("core/js/views/default/tablet/components/IZML/components/BackgroundImage.js", new Range(430496, 256));
assets.put("core/js/views/default/tablet/components/IZML/components/BackgroundVideo.js", new Range(430752, 784));
assets.put("core/js/views/default/tablet/components/IZML/components/Button.js", new Range(431536, 784));
assets.put("core/js/views/default/tablet/components/IZML/components/CollectionThumbWrapper.js", new Range(432320, 400));
assets.put("core/js/views/default/tablet/components/IZML/components/CollectionsGrid.js", new Range(432720, 7456));
assets.put("core/js/views/default/tablet/components/IZML/components/CoverBoxes.js", new Range(440176, 2432));
assets.put("core/js/views/default/tablet/components/IZML/components/DebugRect.js", new Range(442608, 1328));
assets.put("core/js/views/default/tablet/components/IZML/components/Image.js", new Range(443936, 192));
assets.put("core/js/views/default/tablet/components/IZML/components/Label.js", new Range(444128, 1024));
assets.put("core/js/views/default/tablet/components/IZML/components/LiveSlideShow.js", new Range(445152, 1920));
assets.put("core/js/views/default/tablet/components/IZML/components/PoweredByRenmeTix.js", new Range(447072, 320));
assets.put("core/js/views/default/tablet/components/IZML/components/SlideShow.js", new Range(447392, 1392));
assets.put("core/js/views/default/tablet/components/IZML/components/View.js", new Range(448784, 64));
assets.put("core/js/views/default/tablet/components/IZML/components/WebView.js", new Range(448848, 480));
assets.put("core/js/views/default/tablet/components/IZML/renderers/CollectionButton.js", new Range(449328, 400));
assets.put("core/js/views/default/tablet/components/IZML/renderers/CoverItemBox.js", new Range(449728, 2592));
assets.put("core/js/views/default/tablet/components/IZML/templates/DefaultCover1.js", new Range(452320, 512));
assets.put("core/js/views/default/tablet/components/IZML/templates/DefaultIndex1.js", new Range(452832, 960));
assets.put("core/js/views/default/tablet/components/IZML/templates/DefaultIndex2.js", new Range(453792, 992));
assets.put("core/js/views/default/tablet/components/IZML/templates/DefaultIndex3.js", new Range(454784, 1312));
assets.put("core/js/views/default/tablet/components/IZML/templates/DefaultIndex4.js", new Range(456096, 528));
assets.put("core/js/views/default/tablet/components/IZML/templates/DefaultIndexPhone3.js", new Range(456624, 816));
assets.put("core/js/views/default/tablet/components/IZML/templates/IZMLTemplates.js", new Range(457440, 336));
assets.put("core/js/views/default/tablet/components/ImageBox.js", new Range(457776, 1888));
assets.put("core/js/views/default/tablet/components/LinkedInBar.js", new Range(459664, 2496));
assets.put("core/js/views/default/tablet/components/LiveSlideShow.js", new Range(462160, 1680));
assets.put("core/js/views/default/tablet/components/MagazineDropDown.js", new Range(463840, 2384));
assets.put("core/js/views/default/tablet/components/MediaBox.js", new Range(466224, 2000));
assets.put("core/js/views/default/tablet/components/NavBar.js", new Range(468224, 2720));
assets.put("core/js/views/default/tablet/components/NewContentIndicator.js", new Range(470944, 1472));
assets.put("core/js/views/default/tablet/components/Notification.js", new Range(472416, 2352));
assets.put("core/js/views/default/tablet/components/ProgressNotification.js", new Range(474768, 2256));
assets.put("core/js/views/default/tablet/components/RemoteForm.js", new Range(477024, 1904));
assets.put("core/js/views/default/tablet/components/SimpleForm.js", new Range(478928, 13952));
assets.put("core/js/views/default/tablet/components/SlideShow.js", new Range(492880, 1104));
assets.put("core/js/views/default/tablet/components/Thumbnail.js", new Range(493984, 2240));
assets.put("core/js/views/default/tablet/components/TwitterBar.js", new Range(496224, 3136));
assets.put("core/js/views/default/tablet/components/UnreadBadge.js", new Range(499360, 592));
assets.put("core/js/views/default/tablet/components/ViewStack.js", new Range(499952, 720));
assets.put("core/js/views/default/tablet/components/config/main/MainMenu.js", new Range(500672, 1200));
assets.put("core/js/views/default/tablet/components/config/main/MainModuleRow.js", new Range(501872, 1584));
assets.put("core/js/views/default/tablet/components/config/modules/AccountsConfig.js", new Range(503456, 4208));
assets.put("core/js/views/default/tablet/components/config/modules/AppInfo.js", new Range(507664, 1200));
assets.put("core/js/views/default/tablet/components/config/modules/DeviceInfo.js", new Range(508864, 2208));
assets.put("core/js/views/default/tablet/components/config/modules/LastItemModule.js", new Range(511072, 960));
assets.put("core/js/views/default/tablet/components/config/modules/WebViewModule.js", new Range(512032, 960));
assets.put("core/js/views/default/tablet/components/config/modules/collection/ChannelConfig.js", new Range(512992, 3456));
assets.put("core/js/views/default/tablet/components/config/modules/collection/EditChannelConfig.js", new Range(516448, 7840));
// Continuity check: EditChannelConfig.js starts at 516448 with length 7840, and 516448 + 7840 =
// 524288, the offset used here.
assets.put("core/js/views/default/tablet/components/config/modules/social/SocialCastConfig.js", new Range(524288, 1200));
assets.put("core/js/views/default/tablet/components/cover/Cover.js", new Range(525488, 320));
assets.put("core/js/views/default/tablet/components/index/Index.js", new Range(525808, 4064));
assets.put("core/js/views/default/tablet/components/misc/FavFolderPicker.js", new Range(529872, 1760));
assets.put("core/js/views/default/tablet/components/misc/FontSizeControlsButton.js", new Range(531632, 2048));
assets.put("core/js/views/default/tablet/components/misc/FontSizeControlsSlider.js", new Range(533680, 2720));
assets.put("core/js/views/default/tablet/components/misc/ShareControlsDropdown.js", new Range(536400, 3488));
assets.put("core/js/views/default/tablet/components/misc/SourceFilterDropdown.js", new Range(539888, 3248));
assets.put("core/js/views/default/tablet/components/paging/PageDisplay.js", new Range(543136, 560));
assets.put("core/js/views/default/tablet/components/paging/PagingControl.js", new Range(543696, 1440));
assets.put("core/js/views/default/tablet/components/scroller/ScrollableView.js", new Range(545136, 1440));
assets.put("core/js/views/default/tablet/components/scroller/ScrollableViewScrollEffect.js", new Range(546576, 1792));
assets.put("core/js/views/default/tablet/components/sideBar/SideBarWindow.js", new Range(548368, 2688));
assets.put("core/js/views/default/tablet/parts/ActivityIndicator.js", new Range(551056, 448));
assets.put("core/js/views/default/tablet/parts/AddToFavoritesButton.js", new Range(551504, 1632));
assets.put("core/js/views/default/tablet/parts/ChannelsRefreshButton.js", new Range(553136, 1248));
assets.put("core/js/views/default/tablet/parts/CommentsButton.js", new Range(554384, 304));
assets.put("core/js/views/default/tablet/parts/CommentsParentHeaderView.js", new Range(554688, 848));
assets.put("core/js/views/default/tablet/parts/CommentsRow.js", new Range(555536, 1248));
assets.put("core/js/views/default/tablet/parts/ConfigPanelButton.js", new Range(556784, 288));
assets.put("core/js/views/default/tablet/parts/CroppedImage.js", new Range(557072, 720));
assets.put("core/js/views/default/tablet/parts/Curtain.js", new Range(557792, 1216));
assets.put("core/js/views/default/tablet/parts/FavoritesButton.js", new Range(559008, 288));
assets.put("core/js/views/default/tablet/parts/FavoritesRow.js", new Range(559296, 1104));
assets.put("core/js/views/default/tablet/parts/FontSizeButton.js", new Range(560400, 608));
assets.put("core/js/views/default/tablet/parts/HomeButton.js", new Range(561008, 288));
assets.put("core/js/views/default/tablet/parts/ItemReadLayer.js", new Range(561296, 464));
assets.put("core/js/views/default/tablet/parts/LikeButton.js", new Range(561760, 1328));
assets.put("core/js/views/default/tablet/parts/LinkedInFeedButton.js", new Range(563088, 464));
assets.put("core/js/views/default/tablet/parts/LinkedInFeedRow.js", new Range(563552, 800));
assets.put("core/js/views/default/tablet/parts/ListButton.js", new Range(564352, 368));
assets.put("core/js/views/default/tablet/parts/ListRow.js", new Range(564720, 816));
assets.put("core/js/views/default/tablet/parts/LoadAssetsButton.js", new Range(565536, 272));
assets.put("core/js/views/default/tablet/parts/MagazineCloseButton.js", new Range(565808, 288));
assets.put("core/js/views/default/tablet/parts/MagicLabel.js", new Range(566096, 1488));
assets.put("core/js/views/default/tablet/parts/NavBarTitleControl.js", new Range(567584, 496));
assets.put("core/js/views/default/tablet/parts/NiceDateLabel.js", new Range(568080, 256));
assets.put("core/js/views/default/tablet/parts/OpenInBrowserButton.js", new Range(568336, 384));
assets.put("core/js/views/default/tablet/parts/RootWindowBackground.js", new Range(568720, 128));
assets.put("core/js/views/default/tablet/parts/ShadowedLabel.js", new Range(568848, 640));
assets.put("core/js/views/default/tablet/parts/ShareButton.js", new Range(569488, 2832));
assets.put("core/js/views/default/tablet/parts/SideBarButton.js", new Range(572320, 272));
assets.put("core/js/views/default/tablet/parts/SocialLoginButton.js", new Range(572592, 4288));
assets.put("core/js/views/default/tablet/parts/SourceFilterButton.js", new Range(576880, 368));
assets.put("core/js/views/default/tablet/parts/TodayLabel.js", new Range(577248, 352));
assets.put("core/js/views/default/tablet/parts/TwitterFeedButton.js", new Range(577600, 464));
assets.put("core/js/views/default/tablet/parts/TwitterFeedRow.js", new Range(578064, 976));
assets.put("core/js/views/default/tablet/parts/VerticalSeparator.js", new Range(579040, 240));
assets.put("core/js/views/default/tablet/renderers/app/AppRenderer.js", new Range(579280, 9184));
assets.put("core/js/views/default/tablet/renderers/app/SingleChannelApp.js", new Range(588464, 4992));
assets.put("core/js/views/default/tablet/renderers/box/AdBox.js", new Range(593456, 1856));
assets.put("core/js/views/default/tablet/renderers/box/AdvertorialBox.js", new Range(595312, 1264));
assets.put("core/js/views/default/tablet/renderers/box/FacebookCheckinBox.js", new Range(596576, 1840));
assets.put("core/js/views/default/tablet/renderers/box/FacebookLinkBox.js", new Range(598416, 1712));
assets.put("core/js/views/default/tablet/renderers/box/FacebookPhotoBox.js", new Range(600128, 1824));
assets.put("core/js/views/default/tablet/renderers/box/FacebookStatusBox.js", new Range(601952, 1040));
assets.put("core/js/views/default/tablet/renderers/box/FacebookVideoBox.js", new Range(602992, 1760));
assets.put("core/js/views/default/tablet/renderers/box/ItemBigBox.js", new Range(604752, 2128));
assets.put("core/js/views/default/tablet/renderers/box/ItemMediaBox.js", new Range(606880, 2976));
assets.put("core/js/views/default/tablet/renderers/box/ItemMediaBoxClassic.js", new Range(609856, 3008));
assets.put("core/js/views/default/tablet/renderers/box/ItemPhotoBox.js", new Range(612864, 1968));
assets.put("core/js/views/default/tablet/renderers/box/ItemSmallMediaBox.js", new Range(614832, 2960));
assets.put("core/js/views/default/tablet/renderers/box/ItemTextBox.js", new Range(617792, 1504));
assets.put("core/js/views/default/tablet/renderers/box/ItemTitleBox.js", new Range(619296, 1280));
assets.put("core/js/views/default/tablet/renderers/box/LinkedInBox.js", new Range(620576, 1552));
assets.put("core/js/views/default/tablet/renderers/box/PollBox.js", new Range(622128, 816));
assets.put("core/js/views/default/tablet/renderers/box/TwitterBox.js", new Range(622944, 1488));
assets.put("core/js/views/default/tablet/renderers/carousel/CarouselItem.js", new Range(624432, 2832));
assets.put("core/js/views/default/tablet/renderers/lego/LegoAdBox.js", new Range(627264, 2016));
assets.put("core/js/views/default/tablet/renderers/lego/LegoAdvertorialBox.js", new Range(629280, 1840));
assets.put("core/js/views/default/tablet/renderers/lego/LegoLinkedInBox.js", new Range(631120, 1232));
assets.put("core/js/views/default/tablet/renderers/lego/LegoMediaBox.js", new Range(632352, 2400));
assets.put("core/js/views/default/tablet/renderers/lego/LegoPhotoBox.js", new Range(634752, 2160));
assets.put("core/js/views/default/tablet/renderers/lego/LegoTextBox.js", new Range(636912, 1504));
assets.put("core/js/views/default/tablet/renderers/lego/LegoTwitterBox.js", new Range(638416, 1344));
assets.put("core/js/views/default/tablet/renderers/list/ListAdRow.js", new Range(639760, 1856));
assets.put("core/js/views/default/tablet/renderers/list/ListFormRow.js", new Range(641616, 864));
assets.put("core/js/views/default/tablet/renderers/list/ListFullMediaRow.js", new Range(642480, 1888));
assets.put("core/js/views/default/tablet/renderers/list/ListPortraitMediaRow.js", new Range(644368, 1632));
assets.put("core/js/views/default/tablet/renderers/list/ListSmallMediaRow.js", new Range(646000, 1632));
assets.put("core/js/views/default/tablet/renderers/list/ListSocialRow.js", new Range(647632, 2112));
assets.put("core/js/views/default/tablet/renderers/list/ListTextRow.js", new Range(649744, 1520));
assets.put("core/js/views/default/tablet/renderers/magazine/BoxMagazine.js", new Range(651264, 8032));
assets.put("core/js/views/default/tablet/renderers/magazine/DetailMagazine.js", new Range(659296, 9952));
assets.put("core/js/views/default/tablet/renderers/magazine/LegoMagazine.js", new Range(669248, 5664));
assets.put("core/js/views/default/tablet/renderers/magazine/ListMagazine.js", new Range(674912, 8704));
assets.put("core/js/views/default/tablet/renderers/page/AdImgPage.js", new Range(683616, 1920));
assets.put("core/js/views/default/tablet/renderers/page/AdMobPage.js", new Range(685536, 1888));
assets.put("core/js/views/default/tablet/renderers/page/AdRichiePage.js", new Range(687424, 2128));
assets.put("core/js/views/default/tablet/renderers/page/AdvertorialPage.js", new Range(689552, 1056));
assets.put("core/js/views/default/tablet/renderers/page/BoxPage.js", new Range(690608, 3776));
assets.put("core/js/views/default/tablet/renderers/page/DetailPage.js", new Range(694384, 1552));
assets.put("core/js/views/default/tablet/renderers/page/FormPage.js", new Range(695936, 496));
assets.put("core/js/views/default/tablet/renderers/page/LegoPage.js", new Range(696432, 1408));
assets.put("core/js/views/default/tablet/renderers/parts/AdDisclaimerButton.js", new Range(697840, 160));
assets.put("core/js/views/default/tablet/renderers/parts/AdvertorialBoxTitle.js", new Range(698000, 448));
assets.put("core/js/views/default/tablet/renderers/parts/FacebookByline.js", new Range(698448, 1840));
assets.put("core/js/views/default/tablet/renderers/parts/ItemBoxBackground.js", new Range(700288, 512));
assets.put("core/js/views/default/tablet/renderers/parts/ItemBoxByLine.js", new Range(700800, 2480));
assets.put("core/js/views/default/tablet/renderers/parts/ItemBoxDescrLabel.js", new Range(703280, 320));
assets.put("core/js/views/default/tablet/renderers/parts/ItemBoxTitle.js", new Range(703600, 480));
assets.put("core/js/views/default/tablet/renderers/parts/LegoAdvertorialBoxTitle.js", new Range(704080, 656));
assets.put("core/js/views/default/tablet/renderers/parts/LegoBoxBackground.js", new Range(704736, 384));
assets.put("core/js/views/default/tablet/renderers/parts/LegoBoxByLine.js", new Range(705120, 1264));
assets.put("core/js/views/default/tablet/renderers/parts/LegoBoxDescrLabel.js", new Range(706384, 784));
assets.put("core/js/views/default/tablet/renderers/parts/LegoBoxTitle.js", new Range(707168, 288));
assets.put("core/js/views/default/tablet/renderers/parts/LegoPhotoBoxTitle.js", new Range(707456, 416));
assets.put("core/js/views/default/tablet/renderers/parts/LinkedInBarItem.js", new Range(707872, 1232));
assets.put("core/js/views/default/tablet/renderers/parts/LinkedInSmallUserBox.js", new Range(709104, 672));
assets.put("core/js/views/default/tablet/renderers/parts/LinkedInUserBox.js", new Range(709776, 1088));
assets.put("core/js/views/default/tablet/renderers/parts/ListByLine.js", new Range(710864, 2368));
assets.put("core/js/views/default/tablet/renderers/parts/ListMagazineScrollIndicator.js", new Range(713232, 2032));
assets.put("core/js/views/default/tablet/renderers/parts/ListTitle.js", new Range(715264, 224));
assets.put("core/js/views/default/tablet/renderers/parts/PhotoBoxTitle.js", new Range(715488, 464));
assets.put("core/js/views/default/tablet/renderers/parts/SlideShowMetaView.js", new Range(715952, 1104));
assets.put("core/js/views/default/tablet/renderers/parts/SlideShowRenderer.js", new Range(717056, 832));
assets.put("core/js/views/default/tablet/renderers/parts/TwitterBarItem.js", new Range(717888, 1056));
assets.put("core/js/views/default/tablet/renderers/parts/TwitterFeedBox.js", new Range(718944, 800));
assets.put("core/js/views/default/tablet/renderers/parts/TwitterLegoUserBox.js", new Range(719744, 1008));
assets.put("core/js/views/default/tablet/renderers/parts/TwitterSmallUserBox.js", new Range(720752, 656));
assets.put("core/js/views/default/tablet/renderers/parts/TwitterUserBox.js", new Range(721408, 928));
assets.put("core/js/views/default/tablet/windows/AddCommentWindow.js", new Range(722336, 4112));
assets.put("core/js/views/default/tablet/windows/AuthWindow.js", new Range(726448, 4096));
assets.put("core/js/views/default/tablet/windows/CommentsWindow.js", new Range(730544, 4048));
assets.put("core/js/views/default/tablet/windows/CurtainWindow.js", new Range(734592, 416));
assets.put("core/js/views/default/tablet/windows/FavoritesWindow.js", new Range(735008, 3024));
assets.put("core/js/views/default/tablet/windows/FontSizeWindow.js", new Range(738032, 1856));
assets.put("core/js/views/default/tablet/windows/FormSheetWindow.js", new Range(739888, 16));
assets.put("core/js/views/default/tablet/windows/LinkedInFeedWindow.js", new Range(739904, 3520));
assets.put("core/js/views/default/tablet/windows/ListWindow.js", new Range(743424, 2528));
assets.put("core/js/views/default/tablet/windows/PopOverWindow.js", new Range(745952, 2064));
assets.put("core/js/views/default/tablet/windows/RateWindow.js", new Range(748016, 2944));
assets.put("core/js/views/default/tablet/windows/SearchWindow.js", new Range(750960, 2160));
assets.put("core/js/views/default/tablet/windows/ShareMessageWindow.js", new Range(753120, 3728));
assets.put("core/js/views/default/tablet/windows/ShareOptionsWindow.js", new Range(756848, 800));
assets.put("core/js/views/default/tablet/windows/SlideShowWindow.js", new Range(757648, 2544));
assets.put("core/js/views/default/tablet/windows/SlidingWindow.js", new Range(760192, 2000));
assets.put("core/js/views/default/tablet/windows/SourceFilterWindow.js", new Range(762192, 1232));
assets.put("core/js/views/default/tablet/windows/TwitterFeedWindow.js", new Range(763424, 3312));
assets.put("core/js/views/default/tablet/windows/WebWindow.js", new Range(766736, 3424));
assets.put("core/js/views/google/phone/windows/ConfigPanelWindow.js", new Range(770160, 2816));
assets.put("core/js/views/google/tablet/windows/ConfigPanelWindow.js", new Range(772976, 2928));
// The first entry outside core/js continues the same running offset: the google tablet
// ConfigPanelWindow.js ends at 772976 + 2928 = 775904. The packed block is one sequence, not a
// separate block per directory.
assets.put("gcm.js", new Range(775904, 1120));
assets.put("gcm_activity.js", new Range(777024, 448));
// Two files share the name Iz.js under different directories ("core/js/Iz.js" and "js/Iz.js").
// They are separate keys with separate slices (8944 and 777472), so callers must pass the full
// relative path.
assets.put("js/Iz.js", new Range(777472, 976));
assets.put("js/KNSB.js", new Range(778448, 3648));
assets.put("js/config.js", new Range(782096, 1456));
assets.put("js/override.js", new Range(783552, 192));
assets.put("js/style.js", new Range(783744, 4176));
assets.put("js/templates.js", new Range(787920, 80));
assets.put("js/views/FadeInFadeOutView.js", new Range(788000, 768));
assets.put("js/views/components/ButtonBar.js", new Range(788768, 2176));
assets.put("js/views/components/IndexNavBar.js", new Range(790944, 528));
assets.put("js/views/components/KNChannelFilterDropdown.js", new Range(791472, 3296));
assets.put("js/views/components/KNIndex.js", new Range(794768, 2368));
assets.put("js/views/components/KNSBCollectionThumClass.js", new Range(797136, 4384));
assets.put("js/views/components/KNSBCover.js", new Range(801520, 2112));
assets.put("js/views/components/KNSBIndex.js", new Range(803632, 8080));
assets.put("js/views/components/MagazinesForeground.js", new Range(811712, 3120));
assets.put("js/views/components/NewsThumb.js", new Range(814832, 2336));
assets.put("js/views/components/OlympicThumb.js", new Range(817168, 1040));
assets.put("js/views/components/SponsorsContainer.js", new Range(818208, 704));
assets.put("js/views/components/TwitterBarContainer.js", new Range(818912, 240));
assets.put("js/views/components/VideoThumb.js", new Range(819152, 2544));
assets.put("js/views/components/VideoThumbContainer.js", new Range(821696, 1904));
assets.put("js/views/renderers/CalendarDetailView.js", new Range(823600, 5040));
assets.put("js/views/renderers/ProfileView.js", new Range(828640, 4704));
assets.put("js/views/renderers/RaceResultView.js", new Range(833344, 6736));
assets.put("js/views/renderers/TeamDetailView.js", new Range(840080, 3408));
assets.put("js/views/windows/CalendarWindow.js", new Range(843488, 3664));
assets.put("js/views/windows/TeamsWindow.js", new Range(847152, 2240));
// Last slice: 849392 + 176 = 849568. This is the character count allocated in initAssetsBytes, so
// the table covers the whole block with nothing left over. Adding an asset means appending its
// slice at 849568 and enlarging the buffer to match.
assets.put("_app_props_.json", new Range(849392, 176));
		// Wrapping the map makes any later put or remove throw UnsupportedOperationException. The
		// index can only change by editing initAssets, and it stays read-only under concurrent
		// readAsset calls.
		return Collections.unmodifiableMap(assets);
	}

	/**
	 * Called by the runtime with a relative asset path. Unknown paths return null. A known path
	 * whose filter call fails returns a zero-length string, not null, because filterDataInRange
	 * falls back to an empty array. Callers can therefore tell "no such asset" apart from "asset
	 * present but unreadable".
	 */
	@Override
	public String readAsset(String path)
	{
		// The map is the only lookup, with no trimming or normalizing of the path. A path with a
		// leading slash or different case returns null here.
		Range range = assets.get(path);
		if(range == null) {
			return null;
		}
		// The String(byte[]) constructor decodes using the platform default charset, not the
		// ISO-8859-1 used to build the block. Whatever bytes the filter returns are therefore
		// interpreted in that default encoding.
		return new String( filterDataInRange(assetsBytes, range.offset, range.length) );
	}

	/**
	 * Receives the whole block plus the slice bounds, not a copied sub-array. Selecting and
	 * transforming the slice is left entirely to the reflected method. Any failure while finding
	 * or calling it is logged and turned into an empty array, so this method never throws a
	 * checked exception to readAsset.
	 */
	private static byte[] filterDataInRange(byte[] data, int offset, int length) {
		try {
			// The runtime class is looked up by name on every call, with no cached Class or
			// Method. If it is absent from the classpath, ClassNotFoundException goes straight to
			// the catch block below.
			Class<?> verifyClass = Class.forName("org.appcelerator.titanium.TiVerify");
			// getMethod finds only public methods, and the parameter types must match exactly:
			// data.getClass() is byte[].class, plus two primitive ints. The int arguments passed
			// to invoke are autoboxed to Integer and unboxed again by reflection to match this
			// signature.
			java.lang.reflect.Method m = verifyClass.getMethod("filterDataInRange",
				new Class[] { data.getClass(), int.class, int.class });
			// The Class object is passed as the receiver, so this works only if the target method
			// is static. For static methods reflection ignores the receiver. For an instance
			// method, invoke would throw IllegalArgumentException. Any exception thrown inside the
			// target arrives wrapped in InvocationTargetException. A result that is not a byte
			// array raises ClassCastException. That is a RuntimeException, so the catch below
			// handles it too.
			return (byte[]) m.invoke(verifyClass, data, offset, length);
		}
		catch (Exception e) {
			// Logging happens under the class's simple name as tag, with the exception attached.
			// The original cause, whether missing class, missing method, wrapped target exception
			// or bad cast, stays visible in the log even though the caller only sees empty data.
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
		}
		// Reached only after an exception, because the successful path returns from inside the
		// try. The result is a fresh zero-length array, so readAsset builds a zero-length string
		// from it.
		return new byte[0];
	}

	/**
	 * Placeholder: the packed asset data is not part of this source. A blank block of the span
	 * the index covers stands in its place.
	 */
	private static CharBuffer initAssetsBytes() {
		// Sized to end exactly where the last Range in initAssets ends (849568 characters).
		// CharBuffer.allocate leaves position at 0 and limit at capacity, so Charset.encode
		// consumes every character and produces a byte array of the same length.
		return CharBuffer.allocate(849568);
	}
}

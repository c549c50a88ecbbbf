/*
 * Maps int codes to the named constants listed here and back again. Each constant carries an int
 * code that its constructor stores and getValue returns, and the static valueOf(int) turns a code
 * into a constant through one switch. Codes that have no case fall through to Unknown instead of
 * throwing or returning null, so every call yields a constant. Declaration order and code values
 * do not line up, so numeric handling should go through getValue and valueOf(int) rather than
 * ordinal(). Adding an entry takes both a new constant and a matching case; a constant without a
 * case is not produced by valueOf(int).
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import java.util.Map;

public enum SocialType {
  /**
   * Codes 0 through 21 run without gaps from MissedCall to Skype, so for these 22 constants
   * ordinal() still equals the code. The first gap is 22, which has no constant, so valueOf(22)
   * returns Unknown.
   */
  MissedCall(0),
  SMS(1),
  Social(2),
  Email(3),
  Calendar(4),
  IncomingCall(5),
  OffCall(6),
  Wechat(7),
  Viber(8),
  Snapchat(9),
  Whatsapp(10),
  QQ(11),
  Facebook(12),
  Hangouts(13),
  Gmail(14),
  Messenger(15),
  Instagram(16),
  Twitter(17),
  LinkedIn(18),
  Uber(19),
  Line(20),
  Skype(21),
  /**
   * From here ordinal() and code part ways: Booking is the 23rd constant, so its ordinal is 22,
   * but it carries code 23. Codes 27, 28 and 51 are also skipped further down and decode to
   * Unknown.
   */
  Booking(23),
  Airbnb(24),
  FlipBoard(25),
  Telegram(26),
  Dropnox(29),
  Shazam(30),
  Lyft(31),
  Waze(32),
  Slack(33),
  Deliveroo(34),
  Pinterest(35),
  Netflix(36),
  Youtube(37),
  GoogleMap(38),
  Null(39),
  Venmo(40),
  Paypal1(41),
  Airfrance(42),
  Bfmtv(43),
  BusinessInsider(44),
  Cnn(45),
  IGeneration(46),
  Lemonde(47),
  Spark(48),
  Other(49),
  Espn(50),
  Cash(52),
  Tinder(53),
  Bumble(54),
  BacnkOfAmericaMobile(55),
  WellsFarGoMobile(56),
  Outlook(57),
  LeFigaro(58),
  MorandiniBlog(59),
  IndieGogo(60),
  KicksStarter(61),
  StripeDashboard(62),
  Klm(63),
  EasyJet(64),
  Swiss(65),
  LuftHansa(66),
  AmericanAirlines(67),
  Delta(68),
  Smarter(69),
  Didi(70),
  UberEats(71),
  OpenTable(72),
  Mention(73),
  SwissQuote(74),
  DiagralConnect(75),
  Nest(76),
  NetatmoSecurity(77),
  UbsFinancial(78),
  N26MobileBank(79),
  KakaoTalk(80),
  Amazon(81),
  Ebay(82),
  /**
   * Paypal1 (41) and Paypal2 (83) are separate constants and equals between them is false, so a
   * check against one of them misses the other.
   */
  Paypal2(83),
  Weibo(84),
  Yelp(85),
  GoogleDrive(86),
  Tiktok(87),
  Letgo(88),
  OfferUp(89),
  StarBucks(90),
  Tumblr(91),
  Yolo(92),
  DingDing(93),
  Azar(94),
  Badoo(95),
  BigOlive(96),
  Discord(97),
  Hago(98),
  Helo(99),
  Kik(100),
  Momo(101),
  QQZone(102),
  RedBook(103),
  ShareChat(104),
  TanTan(105),
  TrueCaller(106),
  UC(107),
  Zepeto(108),
  CoronaWarnApp(109),
  /**
   * Hangout is distinct from Hangouts at code 13: valueOf(13) gives Hangouts and valueOf(110)
   * gives Hangout, so the two never compare equal.
   */
  Hangout(110),
  GooglePlus(112),
  FlickR(112),
  VK(113),
  ALIPAY(114),
  Zalo(115),
  GOOGLE(116),
  WHATSAPPBUSINESS(117),
  Yandex(118),
  Avito(119),
  /**
   * Codes 120 to 125 have no constants and decode to Unknown; 126 and 127 resume the sequence.
   */
  NEW_INCOMINGCALL(126),
  NEW_OUTCALL(127),
  /**
   * Codes 160 to 233 form one unbroken run from Agoda to MicrosoftTeams, while 130 to 159 are
   * unassigned and decode to Unknown.
   */
  Agoda(160),
  Aha(161),
  Airtel(162),
  Ajio(163),
  Apollo247(164),
  Bigbasket(165),
  Blinkit(166),
  BookMyShow(167),
  Brainly(168),
  GoogleCalendar(169),
  CandyCrushSaga(170),
  Coursera(171),
  Cricbuzz(172),
  CultFit(173),
  Dailyhunt(174),
  DigiLocker(175),
  Dunzo(176),
  Flipkart(177),
  Flo(178),
  GaanaMusic(179),
  GooglePay(180),
  Groww(181),
  HM(182),
  Healthify(183),
  Hinge(184),
  DisneyHotstar(185),
  iMobilePay(186),
  Indeed(187),
  IndiGo(188),
  Inshorts(189),
  ixigo(190),
  JioCinema(191),
  JioSaavn(192),
  JioTV(193),
  LudoKing(194),
  MakeMyTrip(195),
  MaxFashion(196),
  Meesho(197),
  MyJio(198),
  Myntra(199),
  Naukri(200),
  NoBroker(201),
  Nykaa(202),
  Ola(203),
  OLXba(204),
  Paytm(205),
  PhonePe(206),
  PrimeVideo(207),
  Quora(208),
  Rapido(209),
  FastrackSmartWorld(210),
  SonyLIV(211),
  Splitwise(212),
  Swiggy(213),
  TATA1mg(214),
  TheHindu(215),
  Threads(216),
  TimesOfIndia(217),
  TitanSmartWorld(218),
  Udemy(219),
  Upstox(220),
  UrbanCompany(221),
  Urbanic(222),
  WynkMusic(223),
  Yahoo(224),
  YonoLiteSBI(225),
  YouTubeMusic(226),
  ZEE5(227),
  Zepto(228),
  Kite(229),
  Zomato(230),
  Zoom(231),
  NateOn(232),
  MicrosoftTeams(233),
  /**
   * After 233 the codes are sparse: only 236, 238, 239, 241, 246, 248, 249 and 251 have constants,
   * and the numbers between them decode to Unknown.
   */
  Reflex(236),
  HotstarApp(238),
  GpayApp(239),
  GoogleChat(241),
  Gaana(246),
  WhatsAppBusinessApp(248),
  DingTalk(249),
  Lark(251),

  /**
   * Custom and AmazonPrime are declared after Lark even though their codes are 128 and 129.
   * Iterating values() or sorting by ordinal therefore puts them after codes up to 251; sort by
   * getValue() when numeric order matters.
   */
  Custom(128),
  AmazonPrime(129),  

  /**
   * valueOf(int) returns this for any code without a case, and valueOf(255) reaches it through the
   * default branch as well.
   */
  Unknown(255);
  /**
   * Holds the int code given in the constant's declaration, and only the constructor assigns it.
   * Each constant is a single shared instance, so the value is the same wherever that constant is
   * used.
   */
  private int value;
  private static Map<String, Boolean> filterMap;
  private static Map<String, SocialType> map;

  /**
   * Overloads the compiler-generated valueOf(String): an int argument selects this method. It
   * looks up by code rather than by name and returns Unknown for an unmatched code, whereas
   * valueOf(String) throws IllegalArgumentException on an unknown name. For example, valueOf(236)
   * returns Reflex, while valueOf(22) and valueOf(-5) return Unknown.
   */
  public static SocialType valueOf(int code) {
    // Case order does not matter, because an int switch matches by label value. The high codes sit
    // first and 128 precedes 126 with no effect on the result, and every case returns at once, so
    // nothing falls through.
    switch (code) {
      case 238:
        return SocialType.HotstarApp;
      case 239:
        return SocialType.GpayApp;
      case 241:
        return SocialType.GoogleChat;
      case 246:
        return SocialType.Gaana;
      case 248:
        return SocialType.WhatsAppBusinessApp;
      
      case 249:
        return SocialType.DingTalk;
      case 251:
        return SocialType.Lark;
      
      case 236:
       return SocialType.Reflex;
    // Each code from 0 to 21 has its own case here and returns the constant declared with that
    // code.
    case 0:
      return SocialType.MissedCall;
    case 1:
      return SocialType.SMS;
    case 2:
      return SocialType.Social;
    case 3:
      return SocialType.Email;
    case 4:
      return SocialType.Calendar;
    case 5:
      return SocialType.IncomingCall;
    case 6:
      return SocialType.OffCall;
    case 7:
      return SocialType.Wechat;
    case 8:
      return SocialType.Viber;
    case 9:
      return SocialType.Snapchat;
    case 10:
      return SocialType.Whatsapp;
    case 11:
      return SocialType.QQ;
    case 12:
      return SocialType.Facebook;
    case 13:
      return SocialType.Hangouts;
    case 14:
      return SocialType.Gmail;
    case 15:
      return SocialType.Messenger;
    case 16:
      return SocialType.Instagram;
    case 17:
      return SocialType.Twitter;
    case 18:
      return SocialType.LinkedIn;
    case 19:
      return SocialType.Uber;
    case 20:
      return SocialType.Line;
    case 21:
      return SocialType.Skype;
      case 23:
        return SocialType.Booking;
      case 24:
        return SocialType.Airbnb;
      case 25:
        return SocialType.FlipBoard;
      case 26:
        return SocialType.Telegram;
      case 29:
        return SocialType.Dropnox;
      case 30:
        return SocialType.Shazam;
      case 31:
        return SocialType.Lyft;
      case 32:
        return SocialType.Waze;
      case 33:
        return SocialType.Slack;
      case 34:
        return SocialType.Deliveroo;
      case 35:
        return SocialType.Pinterest;
      case 36:
        return SocialType.Netflix;
      case 37:
        return SocialType.Youtube;
      case 38:
        return SocialType.GoogleMap;
      case 39:
        return SocialType.Lyft;
      case 40:
        return SocialType.Venmo;
      case 41:
        return SocialType.Paypal1;
      case 42:
        return SocialType.Airfrance;
      case 43:
        return SocialType.Bfmtv;
      case 44:
        return SocialType.BusinessInsider;
      case 45:
        return SocialType.Cnn;
      case 46:
        return SocialType.IGeneration;
      case 47:
        return SocialType.Lemonde;
      case 48:
        return SocialType.Spark;
      case 49:
        return SocialType.Other;
      case 50:
        return SocialType.Espn;
      case 52:
        return SocialType.Cash;
      case 53:
        return SocialType.Tinder;
      case 54:
        return SocialType.Bumble;
      case 55:
        return SocialType.BacnkOfAmericaMobile;
      case 56:
        return SocialType.WellsFarGoMobile;
      case 57:
        return SocialType.Outlook;
      case 58:
        return SocialType.LeFigaro;
      case 59:
        return SocialType.MorandiniBlog;
      case 60:
        return SocialType.IndieGogo;
      case 61:
        return SocialType.KicksStarter;
      case 62:
        return SocialType.StripeDashboard;
      case 63:
        return SocialType.Klm;
      case 64:
        return SocialType.EasyJet;
      case 65:
        return SocialType.Swiss;
      case 66:
        return SocialType.LuftHansa;
      case 67:
        return SocialType.AmericanAirlines;
      case 68:
        return SocialType.Delta;
      case 69:
        return SocialType.Smarter;
      case 70:
        return SocialType.Didi;
      case 71:
        return SocialType.UberEats;
      case 72:
        return SocialType.OpenTable;
      case 73:
        return SocialType.Mention;
      case 74:
        return SocialType.SwissQuote;
      case 75:
        return SocialType.DiagralConnect;
      case 76:
        return SocialType.Nest;
      case 77:
        return SocialType.NetatmoSecurity;
      case 78:
        return SocialType.UbsFinancial;
      case 79:
        return SocialType.N26MobileBank;
      case 80:
        return SocialType.KakaoTalk;
      case 81:
        return SocialType.Amazon;
      case 82:
        return SocialType.Ebay;
      case 83:
        return SocialType.Paypal2;
      case 84:
        return SocialType.Weibo;
      case 85:
        return SocialType.Yelp;
      case 86:
        return SocialType.GoogleDrive;
      case 87:
        return SocialType.Tiktok;
      case 88:
        return SocialType.Letgo;
      case 89:
        return SocialType.OfferUp;
      case 90:
        return SocialType.StarBucks;
      case 91:
        return SocialType.Tumblr;
      case 92:
        return SocialType.Yolo;
      case 93:
        return SocialType.DingDing;
      case 94:
        return SocialType.Azar;
      case 95:
        return SocialType.Badoo;
      case 96:
        return SocialType.BigOlive;
      case 97:
        return SocialType.Discord;
      case 98:
        return SocialType.Hago;
      case 99:
        return SocialType.Helo;
      case 100:
        return SocialType.Kik;
      case 101:
        return SocialType.Momo;
      case 102:
        return SocialType.QQZone;
      case 103:
        return SocialType.RedBook;
      case 104:
        return SocialType.ShareChat;
      case 105:
        return SocialType.TanTan;
      case 106:
        return SocialType.TrueCaller;
      case 107:
        return SocialType.UC;
      case 108:
        return SocialType.Zepeto;
      case 109:
        return SocialType.CoronaWarnApp;
      case 110:
        return SocialType.Hangout;
      case 111:
        return SocialType.GooglePlus;
      case 112:
        return SocialType.FlickR;
      case 113:
        return SocialType.VK;
      case 114:
        return SocialType.ALIPAY;
      case 115:
        return SocialType.Zalo;
      case 116:
        return SocialType.GOOGLE;
      case 117:
        return SocialType.WHATSAPPBUSINESS;
      case 118:
        return SocialType.Yandex;
      case 119:
        return SocialType.Avito;
      case 128:
        return SocialType.Custom;
    case 126:
      return SocialType.NEW_INCOMINGCALL;
    case 127:
      return SocialType.NEW_OUTCALL;
      case 129:
        return SocialType.AmazonPrime;


      // This block matches the constant declarations from 160 to 233 one to one. A constant added
      // in this range also needs a case here, or its code decodes to Unknown.
      case 160:
        return SocialType.Agoda;
      case 161:
        return SocialType.Aha;
      case 162:
        return SocialType.Airtel;
      case 163:
        return SocialType.Ajio;
      case 164:
        return SocialType.Apollo247;
      case 165:
        return SocialType.Bigbasket;
      case 166:
        return SocialType.Blinkit;
      case 167:
        return SocialType.BookMyShow;
      case 168:
        return SocialType.Brainly;
      case 169:
        return SocialType.GoogleCalendar;
      case 170:
        return SocialType.CandyCrushSaga;
      case 171:
        return SocialType.Coursera;
      case 172:
        return SocialType.Cricbuzz;
      case 173:
        return SocialType.CultFit;
      case 174:
        return SocialType.Dailyhunt;
      case 175:
        return SocialType.DigiLocker;
      case 176:
        return SocialType.Dunzo;
      case 177:
        return SocialType.Flipkart;
      case 178:
        return SocialType.Flo;
      case 179:
        return SocialType.GaanaMusic;
      case 180:
        return SocialType.GooglePay;
      case 181:
        return SocialType.Groww;
      case 182:
        return SocialType.HM;
      case 183:
        return SocialType.Healthify;
      case 184:
        return SocialType.Hinge;
      case 185:
        return SocialType.DisneyHotstar;
      case 186:
        return SocialType.iMobilePay;
      case 187:
        return SocialType.Indeed;
      case 188:
        return SocialType.IndiGo;
      case 189:
        return SocialType.Inshorts;
      case 190:
        return SocialType.ixigo;
      case 191:
        return SocialType.JioCinema;
      case 192:
        return SocialType.JioSaavn;
      case 193:
        return SocialType.JioTV;
      case 194:
        return SocialType.LudoKing;
      case 195:
        return SocialType.MakeMyTrip;
      case 196:
        return SocialType.MaxFashion;
      case 197:
        return SocialType.Meesho;
      case 198:
        return SocialType.MyJio;
      case 199:
        return SocialType.Myntra;
      case 200:
        return SocialType.Naukri;
      case 201:
        return SocialType.NoBroker;
      case 202:
        return SocialType.Nykaa;
      case 203:
        return SocialType.Ola;
      case 204:
        return SocialType.OLXba;
      case 205:
        return SocialType.Paytm;
      case 206:
        return SocialType.PhonePe;
      case 207:
        return SocialType.PrimeVideo;
      case 208:
        return SocialType.Quora;
      case 209:
        return SocialType.Rapido;
      case 210:
        return SocialType.FastrackSmartWorld;
      case 211:
        return SocialType.SonyLIV;
      case 212:
        return SocialType.Splitwise;
      case 213:
        return SocialType.Swiggy;
      case 214:
        return SocialType.TATA1mg;
      case 215:
        return SocialType.TheHindu;
      case 216:
        return SocialType.Threads;
      case 217:
        return SocialType.TimesOfIndia;
      case 218:
        return SocialType.TitanSmartWorld;
      case 219:
        return SocialType.Udemy;
      case 220:
        return SocialType.Upstox;
      case 221:
        return SocialType.UrbanCompany;
      case 222:
        return SocialType.Urbanic;
      case 223:
        return SocialType.WynkMusic;
      case 224:
        return SocialType.Yahoo;
      case 225:
        return SocialType.YonoLiteSBI;
      case 226:
        return SocialType.YouTubeMusic;
      case 227:
        return SocialType.ZEE5;
      case 228:
        return SocialType.Zepto;
      case 229:
        return SocialType.Kite;
      case 230:
        return SocialType.Zomato;
      

      case 231:
        return SocialType.Zoom;
      case 232:
        return SocialType.NateOn;
      case 233:
        return SocialType.MicrosoftTeams;

      // Reached for gaps such as 22, 27, 28, 51, 120 to 125, 130 to 159, 234, 235, 237 and 240,
      // for codes above 251 or below 0, and for 255 itself.
      default:
        return SocialType.Unknown;
    }
  }

  /**
   * Each constant passes its code here once, during class initialization; enum constructors are
   * implicitly private and cannot be called from outside.
   */
  private SocialType(int i) {
    this.value = i;
  }

  /**
   * Use this rather than ordinal() to get the numeric code. The two agree from MissedCall through
   * Skype but differ from Booking onward.
   */
  public int getValue() {
    return this.value;
  }
}

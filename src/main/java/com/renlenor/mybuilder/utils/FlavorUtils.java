/*
 * Holds the app's per-site and per-build lookups. Site IDs are numeric strings matched against
 * UserManager.getSiteId() to pick a branded launcher or notification drawable. Other constants
 * hold certificate pin hashes, pinned host patterns and flavor names. The remaining methods read
 * build resources for the in-app-purchase flag and the OAuth settings, and one method steps
 * through seven config values, showing one per call as a toast. Every member is static and none is
 * written after class load, so there is no shared mutable state and no required call order.
 */
package com.renlenor.mybuilder.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.UserManager;

/**
 * Holds only static constants and static methods, so callers use it without an instance; every
 * result depends on the current site ID, the build's resources or the caller's counter.
 */
public class FlavorUtils {

    /**
     * Site IDs are kept as String literals in static final fields so they are compile-time
     * constants, which Java requires for case labels in getLauncherIcon's switch. Each value must
     * stay distinct from every other ID used as a case label, because duplicate case labels fail
     * to compile. The declaration order here does not follow numeric order, so check the whole
     * list before adding an ID.
     */
    public static final String SITE_ID_SHAKLEE = "177";
    public static final String SITE_ID_NUSKIN = "24";
    public static final String SITE_ID_BUCKED = "146";
    public static final String SITE_ID_WELLBEYOND = "1";
    public static final String SITE_ID_MYEOBUILDER = "29";
    public static final String SITE_ID_IOWNMYLIFE = "5";
    public static final String SITE_ID_IEOCERTIFIED = "16";
    public static final String SITE_ID_JUUVA = "47";
    public static final String SITE_ID_MANNATECH = "51";
    public static final String SITE_ID_AVISAE = "52";
    public static final String SITE_ID_IRIS = "53";
    public static final String SITE_ID_INTERDUCE = "54";
    public static final String SITE_ID_PURIUM = "55";
    public static final String SITE_ID_ZIJA = "56";
    public static final String SITE_ID_BODEPRO = "62";
    public static final String SITE_ID_TRAVERUS = "63";
    public static final String SITE_ID_SEACRET = "58";
    public static final String SITE_ID_VIRIDIAN = "59";
    public static final String SITE_ID_ZENNOA = "60";
    public static final String SITE_ID_VASAYO = "61";
    public static final String SITE_ID_ZYIA = "119";
    public static final String SITE_ID_SENEBIZ = "65";
    public static final String SITE_ID_NERIUM = "67";
    public static final String SITE_ID_REVITALU = "68";
    public static final String SITE_ID_BANYAN = "78";
    public static final String SITE_ID_BRIGHTOOLS = "17";
    public static final String SITE_ID_TAVALA = "70";
    public static final String SITE_ID_QCONNECTPRO = "75";
    public static final String SITE_ID_SHAREVALENTUS = "77";
    public static final String SITE_ID_AMARE = "72";
    public static final String SITE_ID_HALELIFE = "73";
    public static final String SITE_ID_APIMYI9LIFEGLOBAL = "74";
    public static final String SITE_ID_TEAMNEOLIFE = "80";
    public static final String SITE_ID_EMPIRE = "81";
    public static final String SITE_ID_PUREBIZ = "83";
    public static final String SITE_ID_MYASILI = "82";
    public static final String SITE_ID_MYTOOLS = "41";
    public static final String SITE_ID_MODERE = "84";
    public static final String SITE_ID_LIFECONNECT = "85";
    public static final String SITE_ID_CRUSHGLOBAL = "86";
    public static final String SITE_ID_YOUNGEVITY = "87";
    public static final String SITE_ID_YOUNGLIVING = "88";
    public static final String SITE_ID_ENGAGE = "89";
    public static final String SITE_ID_NEWYOU = "90";
    public static final String SITE_ID_CRYPTOIQ = "91";
    public static final String SITE_ID_MONAT = "92";
    public static final String SITE_ID_XYNGULAR = "93";
    public static final String SITE_ID_HEALTHFIX = "94";
    public static final String SITE_ID_BMORMOBILE = "96";
    public static final String SITE_ID_JAVITA = "103";
    public static final String SITE_ID_TAGGCRM = "100";
    public static final String SITE_ID_ULTIRUS = "101";
    public static final String SITE_ID_HELLOBRIGHTOOLS = "104";
    public static final String SITE_ID_NAVAN = "102";
    public static final String SITE_ID_STREAM = "105";
    public static final String SITE_ID_ONDOC = "99";
    public static final String SITE_ID_PRIME = "107";
    public static final String SITE_ID_GPS = "106";
    public static final String SITE_ID_VIIVA = "109";
    public static final String SITE_ID_MORINDA = "110";
    public static final String SITE_ID_UPSHOOT = "111";
    public static final String SITE_ID_VNI = "112";
    public static final String SITE_ID_AMP = "115";
    public static final String SITE_ID_SISEL = "116";
    public static final String SITE_ID_VERBBCRM = "117";
    public static final String SITE_ID_DIRECT = "142";
    public static final String SITE_ID_SELFMADEWOMAN = "121";
    public static final String SITE_ID_ELEPRENEURS = "122";
    public static final String SITE_ID_RXHACKER = "124";
    public static final String SITE_ID_CTFO = "125";
    public static final String SITE_ID_EVOLV = "126";
    public static final String SITE_ID_IDLIFE = "114";
    public static final String SITE_ID_WAKAYA = "132";
    public static final String SITE_ID_ANOVITE = "118";
    public static final String SITE_ID_KYANI = "133";
    public static final String SITE_ID_CLOUD9 = "134";
    public static final String SITE_ID_MYVASAYO = "136";
    public static final String SITE_ID_RUVISHARE = "138";
    public static final String SITE_ID_ZILIS = "144";
    public static final String SITE_ID_MYDAILYCHOICE = "79";
    public static final String SITE_ID_SOC = "151";
    public static final String SITE_ID_ASEA = "154";
    public static final String SITE_ID_SIMPLYFUN = "156";
    public static final String SITE_ID_JIFU = "159";
    public static final String SITE_ID_NUVITA = "160";
    public static final String SITE_ID_LBRI = "161";
    public static final String SITE_ID_TRIPRIDES = "158";
    public static final String SITE_ID_POINTS = "162";
    public static final String SITE_ID_LIVEULTIMATE = "163";
    public static final String SITE_ID_TRANONT = "165";
    public static final String SITE_ID_CAPSTONEPARTNERS = "166";
    public static final String SITE_ID_QFIT = "167";
    public static final String SITE_ID_THRIVELIFE = "170";
    public static final String SITE_ID_SWYCH = "173";
    public static final String SITE_ID_HULSA = "174";
    public static final String SITE_ID_GAMERZ = "169";
    public static final String SITE_ID_SANDC = "176";
    public static final String SITE_ID_MARKETAMERICA = "179";
    public static final String SITE_ID_CHALK = "181";
    public static final String SITE_ID_VAA = "184";
    public static final String SITE_ID_NEVETICA = "185";
    public static final String SITE_ID_TRUAURA = "187";
    public static final String SITE_ID_EXCEL = "188";
    public static final String SITE_ID_GRIDDY = "191";
    public static final String SITE_ID_LIMELIFE = "192";
    public static final String SITE_ID_NULIFE = "199";
    public static final String SITE_ID_INKLINGS = "200";
    public static final String SITE_ID_BEYONDSLIM = "198";
    public static final String SITE_ID_UWE = "201";
    public static final String SITE_ID_B3 = "196";
    public static final String SITE_ID_TRUBIDS = "202";
    public static final String SITE_ID_NULIFESHARE = "195";

    /**
     * This ID has no case in getLauncherIcon, so a site ID of "0" falls through to the default
     * branch and gets the generic ic_launcher or pw_notification drawable.
     */
    public static final String SITE_ID_MYBUILDER = "0";

    /**
     * Begins with "@", so it can be appended directly to a local part to form a full address at
     * the mailinator.com public mailbox service.
     */
    public static final String EMAIL_POSTFIX = "@mailinator.com";
    /**
     * A fixed three-letter prefix kept as a constant so every caller builds the same distributor
     * prefix.
     */
    public static final String DISTR_PREFIX = "SCU";

    /**
     * Each pin is the text "sha256/" followed by a base64 digest. The unsuffixed set runs from 1
     * to 8, the _MYEOBUILDER and _SOUND sets are shorter, and the COMPL set has three entries;
     * keep the prefix when adding or replacing one.
     */
    public static final String CERT_PINNED_1 = "sha256/5+NsxV5/I5dCRaKYY4S2G+xOOLFJacqGNn1tGagHROc=";
    public static final String CERT_PINNED_1_MYEOBUILDER = "sha256/j7FE2gXWleiUGCthSD7ciWBF0uSqoJA8IDCTv9x2qSk=";
    public static final String CERT_PINNED_1_SOUND = "sha256/h6801m+z8v3zbgkRHpq6L29Esgfzhj89C1SyUCOQmqU=";
    public static final String CERT_PINNED_2 = "sha256/1FcHneIyv+Z5BzuuHNrw7eltEkxJ4pTAlRX3cIDVyg8=";
    public static final String CERT_PINNED_2_MYEOBUILDER = "sha256/Slt48iBVTjuRQJTjbzopminRrHSGtndY0/sj0lFf9Qk=";
    public static final String CERT_PINNED_2_SOUND = "sha256/aFAUCwvPhDQdr7+lVSv8KnqYg/p286oBRq2jmqhVS7o=";
    public static final String CERT_PINNED_3 = "sha256/hUwo97eUdKMBkF0dBNL53i3t/f5NRg7fxTlD73F9muo=";
    /**
     * Holds the same string as CERT_PINNED_1_SOUND, but the two are separate constants, so editing
     * one leaves the other unchanged.
     */
    public static final String CERT_PINNED_3_MYEOBUILDER = "sha256/h6801m+z8v3zbgkRHpq6L29Esgfzhj89C1SyUCOQmqU=";
    public static final String CERT_PINNED_3_SOUND = "sha256/PbNCVpVasMJxps3IqFfLTRKkVnRCLrTlZVc5kspqlkw=";
    public static final String CERT_PINNED_4 = "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=";
    public static final String CERT_PINNED_4_MYEOBUILDER = "sha256/xwMYHLyMjYXf0nsHW4+0meXO+4A/4KPtn6uURhPs9g4=";
    public static final String CERT_PINNED_5 = "sha256/f0KW/FtqTjs108NpYj42SrGvOB2PpxIVM8nWxjPqJGE=";
    public static final String CERT_PINNED_6 = "sha256/NqvDJlas/GRcYbcWE8S/IceH9cq77kg0jVhZeAPXq8k=";
    public static final String CERT_PINNED_7 = "sha256/9+ze1cZgR9KO1kZrVDxA4HQ6voHRCSVNz4RdTCx4U8U=";
    public static final String CERT_PINNED_8 = "sha256/KwccWaCgrnaw6tsrrSO61FgLacNgG2MMLq8GE6+oP5I=";

    /**
     * A separate group of three pins, kept apart from the numbered sets above so they can be used
     * on their own.
     */
    public static final String CERT_PINNED_COMPL_1 = "sha256/v3juZqdC0e4NpQmxBXG4F9DClzihP+R4YCY4LFT+vT4=";
    public static final String CERT_PINNED_COMPL_2 = "sha256/YLh1dUR9y6Kja30RrAn7JKnbQG/uEtLMkBgFF2Fuihg=";
    public static final String CERT_PINNED_COMPL_3 = "sha256/Vjs8r4z+80wjNcr1YKepWQboSIRi63WsWXhIMN+eWys=";

    /**
     * Host patterns for pinning. A leading "*." matches exactly one subdomain level, so
     * "api.renlenor.com" matches but the bare domain and "a.b.renlenor.com" do not.
     */
    public static final String API_URL_PINNED_SOUND = "*.renlenor.com";
    /**
     * Follows the same single-level wildcard rule as the pattern above; a host must end in this
     * exact domain with exactly one label before it.
     */
    public static final String API_URL_PINNED_MYEOBUILDER = "*.myeobuilder.com";
    public static final String API_URL_PINNED_SECURE = "*.mysecureoffice.com";

    /**
     * Flavor names are lowercase strings, and callers should compare against the value. For
     * FLAVOR_XYNGULAR and FLAVOR_QSCIENCES the value differs from the identifier's suffix, so a
     * lookup by the name alone would not find the right string.
     */
    public static final String FLAVOR_SHAKLEE = "shaklee";
    public static final String FLAVOR_XYNGULAR = "xyngularshare";
    public static final String FLAVOR_WELLBEYOND = "wellbeyond";
    public static final String FLAVOR_NERIUM = "nerium";
    /**
     * The value is "qconnectpro", the same word used in the qconnectpro drawables and the matching
     * site-ID constant, even though this identifier ends in QSCIENCES.
     */
    public static final String FLAVOR_QSCIENCES = "qconnectpro";
    public static final String FLAVOR_LIFE_VANTAGE = "lifevantage";
    public static final String FLAVOR_ULTIRUS = "ultirus";

    /**
     * Returns the current site's launcher or notification icon
     * @param notification if should give notification icon
     * @return int drawable id
     */
    public static int getLauncherIcon(boolean notification) {
        // Every case and the default branch assign this variable before break, so it is definitely
        // assigned at the return. Removing the default branch would make the return a compile
        // error under Java's definite-assignment rule.
        int launcherIconId;
        // Switching on a null String throws NullPointerException, so a missing site ID is mapped
        // to "" first. No case label is "", so a null ID and an unknown ID such as "999" both
        // reach the default branch. UserManager.getSiteId() is called once for the null check and
        // once for the value.
        switch (UserManager.getSiteId() != null ? UserManager.getSiteId() : "") {
            // Each case pairs a pw_notification_* drawable, used when notification is true, with
            // an ic_launcher_* drawable, used otherwise. For example, a site ID of "62" with
            // notification false returns R.drawable.ic_launcher_bodepro. A new site needs both
            // drawables plus a unique ID constant, and because the labels are distinct the order
            // of the cases has no effect.
            case FlavorUtils.SITE_ID_BODEPRO:
                launcherIconId = notification ? R.drawable.pw_notification_bodepro : R.drawable.ic_launcher_bodepro;
                break;
            case FlavorUtils.SITE_ID_NUSKIN:
                launcherIconId = notification ? R.drawable.pw_notification_nuskin : R.drawable.ic_launcher_nuskin;
                break;
            case FlavorUtils.SITE_ID_IOWNMYLIFE:
                launcherIconId = notification ? R.drawable.pw_notification_iownmylife : R.drawable.ic_launcher_iownmylife;
                break;
            case FlavorUtils.SITE_ID_WELLBEYOND:
                launcherIconId = notification ? R.drawable.pw_notification_wellbeyond : R.drawable.ic_launcher_wellbeyond;
                break;
            case FlavorUtils.SITE_ID_MYEOBUILDER:
                launcherIconId = notification ? R.drawable.pw_notification_myeobuilder : R.drawable.ic_launcher_myeobuilder;
                break;
            case FlavorUtils.SITE_ID_IEOCERTIFIED:
                launcherIconId = notification ? R.drawable.pw_notification_ieocertified : R.drawable.ic_launcher_ieocertified;
                break;
            case FlavorUtils.SITE_ID_JUUVA:
                launcherIconId = notification ? R.drawable.pw_notification_juuva : R.drawable.ic_launcher_juuva;
                break;
            case FlavorUtils.SITE_ID_MANNATECH:
                launcherIconId = notification ? R.drawable.pw_notification_mannatech : R.drawable.ic_launcher_mannatech;
                break;
            case FlavorUtils.SITE_ID_AVISAE:
                launcherIconId = notification ? R.drawable.pw_notification_avisae : R.drawable.ic_launcher_avisae;
                break;
            case FlavorUtils.SITE_ID_IRIS:
                launcherIconId = notification ? R.drawable.pw_notification_iris : R.drawable.ic_launcher_iris;
                break;
            case FlavorUtils.SITE_ID_PURIUM:
                launcherIconId = notification ? R.drawable.pw_notification_purium : R.drawable.ic_launcher_purium;
                break;
            case FlavorUtils.SITE_ID_VASAYO:
                launcherIconId = notification ? R.drawable.pw_notification_vasayo : R.drawable.ic_launcher_vasayo;
                break;
            case FlavorUtils.SITE_ID_ZENNOA:
                launcherIconId = notification ? R.drawable.pw_notification_zennoa : R.drawable.ic_launcher_zennoa;
                break;
            case FlavorUtils.SITE_ID_VIRIDIAN:
                launcherIconId = notification ? R.drawable.pw_notification_viridian : R.drawable.ic_launcher_viridian;
                break;
            case FlavorUtils.SITE_ID_SEACRET:
                launcherIconId = notification ? R.drawable.pw_notification_seacret : R.drawable.ic_launcher_seacret;
                break;
            case FlavorUtils.SITE_ID_ZIJA:
                launcherIconId = notification ? R.drawable.pw_notification_zija : R.drawable.ic_launcher_zija;
                break;
            case FlavorUtils.SITE_ID_INTERDUCE:
                launcherIconId = notification ? R.drawable.pw_notification_interduce : R.drawable.ic_launcher_interduce;
                break;
            case FlavorUtils.SITE_ID_BRIGHTOOLS:
                launcherIconId = notification ? R.drawable.pw_notification_brightools : R.drawable.ic_launcher_brightools;
                break;
            case FlavorUtils.SITE_ID_TAVALA:
                launcherIconId = notification ? R.drawable.pw_notification_tavala : R.drawable.ic_launcher_tavala;
                break;
            case FlavorUtils.SITE_ID_TRAVERUS:
                launcherIconId = notification ? R.drawable.pw_notification_traverus : R.drawable.ic_launcher_traverus;
                break;
            case FlavorUtils.SITE_ID_SENEBIZ:
                launcherIconId = notification ? R.drawable.pw_notification_senebiz : R.drawable.ic_launcher_senebiz;
                break;
            case FlavorUtils.SITE_ID_REVITALU:
                launcherIconId = notification ? R.drawable.pw_notification_revitalu : R.drawable.ic_launcher_revitalu;
                break;
            case FlavorUtils.SITE_ID_AMARE:
                launcherIconId = notification ? R.drawable.pw_notification_amare : R.drawable.ic_launcher_amare;
                break;
            case FlavorUtils.SITE_ID_QCONNECTPRO:
                launcherIconId = notification ? R.drawable.pw_notification_qconnectpro : R.drawable.ic_launcher_qconnectpro;
                break;
            case FlavorUtils.SITE_ID_NERIUM:
                launcherIconId = notification ? R.drawable.pw_notification_nerium : R.drawable.ic_launcher_nerium;
                break;
            case FlavorUtils.SITE_ID_HALELIFE:
                launcherIconId = notification ? R.drawable.pw_notification_halelife : R.drawable.ic_launcher_halelife;
                break;
            case FlavorUtils.SITE_ID_SHAREVALENTUS:
                launcherIconId = notification ? R.drawable.pw_notification_sharevalentus : R.drawable.ic_launcher_sharevalentus;
                break;
            case FlavorUtils.SITE_ID_APIMYI9LIFEGLOBAL:
                launcherIconId = notification ? R.drawable.pw_notification_apimyi9lifeglobal : R.drawable.ic_launcher_apimyi9lifeglobal;
                break;
            case FlavorUtils.SITE_ID_BANYAN:
                launcherIconId = notification ? R.drawable.pw_notification_banyan : R.drawable.ic_launcher_banyan;
                break;
            case FlavorUtils.SITE_ID_MYDAILYCHOICE:
                launcherIconId = notification ? R.drawable.pw_notification_mydailychoice : R.drawable.ic_launcher_mydailychoice;
                break;
            case FlavorUtils.SITE_ID_EMPIRE:
                // The drawable suffix here is "empirebuilders" rather than the constant's suffix,
                // so a drawable name can't be derived from the constant name. The same holds for
                // the cases below that use "verbcrm" and "capstone".
                launcherIconId = notification ? R.drawable.pw_notification_empirebuilders : R.drawable.ic_launcher_empirebuilders;
                break;
            case FlavorUtils.SITE_ID_MYASILI:
                launcherIconId = notification ? R.drawable.pw_notification_myasili : R.drawable.ic_launcher_myasili;
                break;
            case FlavorUtils.SITE_ID_MYTOOLS:
                launcherIconId = notification ? R.drawable.pw_notification_mytools : R.drawable.ic_launcher_mytools;
                break;
            case FlavorUtils.SITE_ID_PUREBIZ:
                launcherIconId = notification ? R.drawable.pw_notification_purebiz : R.drawable.ic_launcher_purebiz;
                break;
            case FlavorUtils.SITE_ID_MODERE:
                launcherIconId = notification ? R.drawable.pw_notification_modere : R.drawable.ic_launcher_modere;
                break;
            case FlavorUtils.SITE_ID_LIFECONNECT:
                launcherIconId = notification ? R.drawable.pw_notification_lifeconnect : R.drawable.ic_launcher_lifeconnect;
                break;
            case FlavorUtils.SITE_ID_CRUSHGLOBAL:
                launcherIconId = notification ? R.drawable.pw_notification_crushglobal : R.drawable.ic_launcher_crushglobal;
                break;
            case FlavorUtils.SITE_ID_YOUNGLIVING:
                launcherIconId = notification ? R.drawable.pw_notification_youngliving : R.drawable.ic_launcher_youngliving;
                break;
            case FlavorUtils.SITE_ID_YOUNGEVITY:
                launcherIconId = notification ? R.drawable.pw_notification_youngevity : R.drawable.ic_launcher_youngevity;
                break;
            case FlavorUtils.SITE_ID_TEAMNEOLIFE:
                launcherIconId = notification ? R.drawable.pw_notification_teamneolife : R.drawable.ic_launcher_teamneolife;
                break;
            case FlavorUtils.SITE_ID_ENGAGE:
                launcherIconId = notification ? R.drawable.pw_notification_engage : R.drawable.ic_launcher_engage;
                break;
            case FlavorUtils.SITE_ID_NEWYOU:
                launcherIconId = notification ? R.drawable.pw_notification_newyou : R.drawable.ic_launcher_newyou;
                break;
            case FlavorUtils.SITE_ID_CRYPTOIQ:
                launcherIconId = notification ? R.drawable.pw_notification_cryptoiq : R.drawable.ic_launcher_cryptoiq;
                break;
            case FlavorUtils.SITE_ID_MONAT:
                launcherIconId = notification ? R.drawable.pw_notification_monat : R.drawable.ic_launcher_monat;
                break;
            case FlavorUtils.SITE_ID_XYNGULAR:
                launcherIconId = notification ? R.drawable.pw_notification_xyngularshare : R.drawable.ic_launcher_xyngularshare;
                break;
            case FlavorUtils.SITE_ID_HEALTHFIX:
                launcherIconId = notification ? R.drawable.pw_notification_healthfix : R.drawable.ic_launcher_healthfix;
                break;
            case FlavorUtils.SITE_ID_BMORMOBILE:
                launcherIconId = notification ? R.drawable.pw_notification_bmormobile : R.drawable.ic_launcher_bmormobile;
                break;
            case FlavorUtils.SITE_ID_JAVITA:
                launcherIconId = notification ? R.drawable.pw_notification_javita : R.drawable.ic_launcher_javita;
                break;
            case FlavorUtils.SITE_ID_TAGGCRM:
                launcherIconId = notification ? R.drawable.pw_notification_taggcrm : R.drawable.ic_launcher_taggcrm;
                break;
            case FlavorUtils.SITE_ID_ULTIRUS:
                launcherIconId = notification ? R.drawable.pw_notification_ultirus : R.drawable.ic_launcher_ultirus;
                break;
            case FlavorUtils.SITE_ID_HELLOBRIGHTOOLS:
                launcherIconId = notification ? R.drawable.pw_notification_hellobrightools : R.drawable.ic_launcher_hellobrightools;
                break;
            case FlavorUtils.SITE_ID_NAVAN:
                launcherIconId = notification ? R.drawable.pw_notification_navan : R.drawable.ic_launcher_navan;
                break;
            case FlavorUtils.SITE_ID_STREAM:
                launcherIconId = notification ? R.drawable.pw_notification_stream : R.drawable.ic_launcher_stream;
                break;
            case FlavorUtils.SITE_ID_ONDOC:
                launcherIconId = notification ? R.drawable.pw_notification_ondoc : R.drawable.ic_launcher_ondoc;
                break;
            case FlavorUtils.SITE_ID_PRIME:
                launcherIconId = notification ? R.drawable.pw_notification_prime : R.drawable.ic_launcher_prime;
                break;
            case FlavorUtils.SITE_ID_GPS:
                launcherIconId = notification ? R.drawable.pw_notification_gps : R.drawable.ic_launcher_gps;
                break;
            case FlavorUtils.SITE_ID_VIIVA:
                launcherIconId = notification ? R.drawable.pw_notification_viiva : R.drawable.ic_launcher_viiva;
                break;
            case FlavorUtils.SITE_ID_MORINDA:
                launcherIconId = notification ? R.drawable.pw_notification_morinda : R.drawable.ic_launcher_morinda;
                break;
            case FlavorUtils.SITE_ID_UPSHOOT:
                launcherIconId = notification ? R.drawable.pw_notification_upshoot : R.drawable.ic_launcher_upshoot;
                break;
            case FlavorUtils.SITE_ID_VNI:
                launcherIconId = notification ? R.drawable.pw_notification_vni : R.drawable.ic_launcher_vni;
                break;
            case FlavorUtils.SITE_ID_AMP:
                launcherIconId = notification ? R.drawable.pw_notification_amp : R.drawable.ic_launcher_amp;
                break;
            case FlavorUtils.SITE_ID_SISEL:
                launcherIconId = notification ? R.drawable.pw_notification_sisel : R.drawable.ic_launcher_sisel;
                break;
            case FlavorUtils.SITE_ID_VERBBCRM:
                launcherIconId = notification ? R.drawable.pw_notification_verbcrm : R.drawable.ic_launcher_verbcrm;
                break;
            case FlavorUtils.SITE_ID_ZYIA:
                launcherIconId = notification ? R.drawable.pw_notification_zyia : R.drawable.ic_launcher_zyia;
                break;
            case FlavorUtils.SITE_ID_SELFMADEWOMAN:
                launcherIconId = notification ? R.drawable.pw_notification_selfmadewoman : R.drawable.ic_launcher_selfmadewoman;
                break;
            case FlavorUtils.SITE_ID_ELEPRENEURS:
                launcherIconId = notification ? R.drawable.pw_notification_elepreneurs : R.drawable.ic_launcher_elepreneurs;
                break;
            case FlavorUtils.SITE_ID_CTFO:
                launcherIconId = notification ? R.drawable.pw_notification_ctfo : R.drawable.ic_launcher_ctfo;
                break;
            case FlavorUtils.SITE_ID_RXHACKER:
                launcherIconId = notification ? R.drawable.pw_notification_rxhacker : R.drawable.ic_launcher_rxhacker;
                break;
            case FlavorUtils.SITE_ID_IDLIFE:
                launcherIconId = notification ? R.drawable.pw_notification_idlife : R.drawable.ic_launcher_idlife;
                break;
            case FlavorUtils.SITE_ID_EVOLV:
                launcherIconId = notification ? R.drawable.pw_notification_evolv : R.drawable.ic_launcher_evolv;
                break;
            case FlavorUtils.SITE_ID_WAKAYA:
                launcherIconId = notification ? R.drawable.pw_notification_wakaya : R.drawable.ic_launcher_wakaya;
                break;
            case FlavorUtils.SITE_ID_ANOVITE:
                launcherIconId = notification ? R.drawable.pw_notification_anovite : R.drawable.ic_launcher_anovite;
                break;
            case FlavorUtils.SITE_ID_KYANI:
                launcherIconId = notification ? R.drawable.pw_notification_kyani : R.drawable.ic_launcher_kyani;
                break;
            case FlavorUtils.SITE_ID_CLOUD9:
                launcherIconId = notification ? R.drawable.pw_notification_cloud9 : R.drawable.ic_launcher_cloud9;
                break;
            case FlavorUtils.SITE_ID_MYVASAYO:
                launcherIconId = notification ? R.drawable.pw_notification_myvasayo : R.drawable.ic_launcher_myvasayo;
                break;
            case FlavorUtils.SITE_ID_RUVISHARE:
                launcherIconId = notification ? R.drawable.pw_notification_ruvishare : R.drawable.ic_launcher_ruvishare;
                break;
            case FlavorUtils.SITE_ID_DIRECT:
                launcherIconId = notification ? R.drawable.pw_notification_direct : R.drawable.ic_launcher_direct;
                break;
            case FlavorUtils.SITE_ID_ZILIS:
                launcherIconId = notification ? R.drawable.pw_notification_zilis : R.drawable.ic_launcher_zilis;
                break;
            case FlavorUtils.SITE_ID_BUCKED:
                launcherIconId = notification ? R.drawable.pw_notification_bucked : R.drawable.ic_launcher_bucked;
                break;
            case FlavorUtils.SITE_ID_SOC:
                launcherIconId = notification ? R.drawable.pw_notification_soc : R.drawable.ic_launcher_soc;
                break;
            case FlavorUtils.SITE_ID_ASEA:
                launcherIconId = notification ? R.drawable.pw_notification_asea : R.drawable.ic_launcher_asea;
                break;
            case FlavorUtils.SITE_ID_SIMPLYFUN:
                launcherIconId = notification ? R.drawable.pw_notification_simplyfun : R.drawable.ic_launcher_simplyfun;
                break;
            case FlavorUtils.SITE_ID_JIFU:
                launcherIconId = notification ? R.drawable.pw_notification_jifu : R.drawable.ic_launcher_jifu;
                break;
            case FlavorUtils.SITE_ID_NUVITA:
                launcherIconId = notification ? R.drawable.pw_notification_nuvita : R.drawable.ic_launcher_nuvita;
                break;
            case FlavorUtils.SITE_ID_LBRI:
                launcherIconId = notification ? R.drawable.pw_notification_lbri : R.drawable.ic_launcher_lbri;
                break;
            case FlavorUtils.SITE_ID_TRIPRIDES:
                launcherIconId = notification ? R.drawable.pw_notification_triprides : R.drawable.ic_launcher_triprides;
                break;
            case FlavorUtils.SITE_ID_POINTS:
                launcherIconId = notification ? R.drawable.pw_notification_points : R.drawable.ic_launcher_points;
                break;
            case FlavorUtils.SITE_ID_LIVEULTIMATE:
                launcherIconId = notification ? R.drawable.pw_notification_liveultimate : R.drawable.ic_launcher_liveultimate;
                break;
            case FlavorUtils.SITE_ID_TRANONT:
                launcherIconId = notification ? R.drawable.pw_notification_tranont : R.drawable.ic_launcher_tranont;
                break;
            case FlavorUtils.SITE_ID_CAPSTONEPARTNERS:
                launcherIconId = notification ? R.drawable.pw_notification_capstone : R.drawable.ic_launcher_capstone;
                break;
            case FlavorUtils.SITE_ID_QFIT:
                launcherIconId = notification ? R.drawable.pw_notification_qfit : R.drawable.ic_launcher_qfit;
                break;
            case FlavorUtils.SITE_ID_THRIVELIFE:
                launcherIconId = notification ? R.drawable.pw_notification_thrivelife : R.drawable.ic_launcher_thrivelife;
                break;
            case FlavorUtils.SITE_ID_SHAKLEE:
                launcherIconId = notification ? R.drawable.pw_notification_shaklee : R.drawable.ic_launcher_shaklee;
                break;
            case FlavorUtils.SITE_ID_HULSA:
                launcherIconId = notification ? R.drawable.pw_notification_hulsa : R.drawable.ic_launcher_hulsa;
                break;
            case FlavorUtils.SITE_ID_SANDC:
                launcherIconId = notification ? R.drawable.pw_notification_sandc : R.drawable.ic_launcher_sandc;
                break;
            case FlavorUtils.SITE_ID_MARKETAMERICA:
                launcherIconId = notification ? R.drawable.pw_notification_marketamerica : R.drawable.ic_launcher_marketamerica;
                break;
            case FlavorUtils.SITE_ID_SWYCH:
                launcherIconId = notification ? R.drawable.pw_notification_swych : R.drawable.ic_launcher_swych;
                break;
            case FlavorUtils.SITE_ID_GAMERZ:
                launcherIconId = notification ? R.drawable.pw_notification_gamerz : R.drawable.ic_launcher_gamerz;
                break;
            case FlavorUtils.SITE_ID_CHALK:
                launcherIconId = notification ? R.drawable.pw_notification_chalk : R.drawable.ic_launcher_chalk;
                break;
            case FlavorUtils.SITE_ID_VAA:
                launcherIconId = notification ? R.drawable.pw_notification_vaa : R.drawable.ic_launcher_vaa;
                break;
            case FlavorUtils.SITE_ID_NEVETICA:
                launcherIconId = notification ? R.drawable.pw_notification_nevetica : R.drawable.ic_launcher_nevetica;
                break;
            case FlavorUtils.SITE_ID_TRUAURA:
                launcherIconId = notification ? R.drawable.pw_notification_truaura : R.drawable.ic_launcher_truaura;
                break;
            case FlavorUtils.SITE_ID_EXCEL:
                launcherIconId = notification ? R.drawable.pw_notification_excel : R.drawable.ic_launcher_excel;
                break;
            case FlavorUtils.SITE_ID_GRIDDY:
                launcherIconId = notification ? R.drawable.pw_notification_griddy : R.drawable.ic_launcher_griddy;
                break;
            case FlavorUtils.SITE_ID_LIMELIFE:
                launcherIconId = notification ? R.drawable.pw_notification_limelife : R.drawable.ic_launcher_limelife;
                break;
            case FlavorUtils.SITE_ID_NULIFESHARE:
                launcherIconId = notification ? R.drawable.pw_notification_nulifeshare : R.drawable.ic_launcher_nulifeshare;
                break;
            case FlavorUtils.SITE_ID_B3:
                launcherIconId = notification ? R.drawable.pw_notification_b3 : R.drawable.ic_launcher_b3;
                break;
            case FlavorUtils.SITE_ID_TRUBIDS:
                launcherIconId = notification ? R.drawable.pw_notification_trubids : R.drawable.ic_launcher_trubids;
                break;
            case FlavorUtils.SITE_ID_UWE:
                launcherIconId = notification ? R.drawable.pw_notification_uwe : R.drawable.ic_launcher_uwe;
                break;
            case FlavorUtils.SITE_ID_BEYONDSLIM:
                launcherIconId = notification ? R.drawable.pw_notification_beyondslim : R.drawable.ic_launcher_beyondslim;
                break;
            case FlavorUtils.SITE_ID_INKLINGS:
                launcherIconId = notification ? R.drawable.pw_notification_inklings : R.drawable.ic_launcher_inklings;
                break;
            case FlavorUtils.SITE_ID_NULIFE:
                launcherIconId = notification ? R.drawable.pw_notification_nulife : R.drawable.ic_launcher_nulife;
                break;
            // Also reached by SITE_ID_MYBUILDER ("0"), by an empty or null ID, and by any ID with
            // no case above. The result is never zero, since every path returns a real drawable
            // ID.
            default:
                launcherIconId = notification ? R.drawable.pw_notification : R.drawable.ic_launcher;
                break;

        }

        // The result is an R.drawable identifier, not a loaded image; the caller resolves it
        // through Resources or a view.
        return launcherIconId;
    }

    /**
     * If flavor includes in app purchases
     * @return boolean
     */
    public static boolean isIapApp() {
        // Reads a boolean resource compiled into the build, so unlike getLauncherIcon the result
        // does not change with the signed-in site ID. It only changes when a different resource
        // value is packaged.
        return App.getInstance().getResources().getBoolean(R.bool.is_in_app_purchases);
    }

    /**
     * Shows a toast with one of the config keys, picked by the counter, and returns the incremented counter.
     * @param context context for the toast
     * @param counter iterator
     * @return incremented iterator
     */
    public static int showConfigKeyToast(Context context, int counter) {
        // The counter picks one of seven values through counter % 7. For example, counter 9 gives
        // 2, so the value in case 2 is shown and 10 is returned. Feeding the returned value back
        // in cycles through cases 0 to 6 in order. In Java a negative counter gives a negative
        // remainder, for example -1 % 7 is -1, which matches no case, so nothing is shown and the
        // method still returns counter + 1. A counter that wraps past Integer.MAX_VALUE to a
        // negative value behaves the same way.
        switch (counter % 7) {
            case 0:
                Toast.makeText(context, AppConfigManager._MASTER_USERNAME, Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Toast.makeText(context, AppConfigManager._MASTER_PASSWORD, Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(context, App.FACEBOOK_SECRET, Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(context, App.FACEBOOK_KEY, Toast.LENGTH_SHORT).show();
                break;
            case 4:
                Toast.makeText(context, App.TWITTER_SECRET, Toast.LENGTH_SHORT).show();
                break;
            case 5:
                Toast.makeText(context, App.TWITTER_KEY, Toast.LENGTH_SHORT).show();
                break;
            case 6:
                // Unlike the other cases, this one calls a method, so AppConfigManager.JWT() runs
                // only when the counter lands on 6.
                Toast.makeText(context, AppConfigManager.JWT(), Toast.LENGTH_SHORT).show();
                break;
        }

        // Returned whether or not a toast was shown, so the caller's counter advances on every
        // call. The caller must store the return value, because the int parameter is passed by
        // value and is not changed in place.
        return counter + 1;
    }


    /**
     * Builds the OAuth redirect Uri from a string resource, so its value is fixed per build and
     * not per site.
     */
    public static Uri getOauthRedirect() {
        // Uri.parse does not check the string up front; a malformed resource value only shows up
        // when parts of the Uri are read later.
        return Uri.parse(App.getInstance().getString(R.string.oauth_redirect_url));
    }

    /**
     * Returns the response-type resource as-is, with no trimming or checks, for use in the
     * authorize request next to the client ID and scope below.
     */
    public static String getOauthResponseType() {
        return App.getInstance().getString(R.string.oauth_response_type);
    }

    /**
     * Reads the client ID from resources on each call, with nothing cached here, so the value
     * always matches the packaged resources.
     */
    public static String getOauthClientId() {
        return App.getInstance().getString(R.string.oauth_client_id);
    }

    /**
     * Returns the token endpoint URL as a plain String, while getOauthRedirect returns a parsed
     * Uri, so callers handle the two types differently.
     */
    public static String getOauthTokenUrl() {
        return App.getInstance().getString(R.string.oauth_url_token);
    }

    /**
     * Returns the authorize endpoint from resources as a plain String, with no parsing, so its
     * format is not checked here.
     */
    public static String getOauthAuthorizeUrl() {
        return App.getInstance().getString(R.string.oauth_url_authorize);
    }

    /**
     * Returns the scope resource unchanged; any separators between scopes come from the resource
     * text itself.
     */
    public static String getOauthScope() {
        return App.getInstance().getString(R.string.oauth_scope);
    }
}

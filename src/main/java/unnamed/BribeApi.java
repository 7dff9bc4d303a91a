/*
 * Static gateway between the screens and the remote service: each fetch method builds a URL
 * through ApiUrls, fetches the text with CommentItem.httpGet, parses it as JSON and turns each
 * array element into a model object such as IncidentReport, ArticleItem, NewsItem or CommentItem.
 * A result Vector is created only once response text has arrived, and it keeps whatever elements
 * were added before a JsonException stops parsing. Paged fetchers also write the server's total
 * into the shared static totalCount, so a caller has to read it right after its own fetch. The
 * date helpers feed year, month and day pickers, and postReport and postComment send form fields
 * as JSON through the same GET path.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;

import javax.microedition.io.Connection;
import javax.microedition.io.Connector;
import javax.microedition.io.ServerSocketConnection;

public class BribeApi {
    /**
     * Built once on first use by getYears and then reused, so the list never grows past the year
     * in which it was first built.
     */
    private static Vector years;
    /**
     * Built once by getMonths and shared by every caller.
     */
    private static Vector months;
    /**
     * Replaced with a fresh Vector on every getDays call, so a caller keeping an earlier result is
     * not affected by later calls.
     */
    private static Vector days;
    /**
     * Shared result slot: set from the "total" field of the first element of Read_Reports,
     * Read_Articles, in_the_news or Read_Comments, depending on the fetcher. When a response lacks
     * that array the value from the previous fetch stays in place.
     */
    public static int totalCount;

    /**
     * Lists years as Integer values in descending order, from the current year down to 1970, so
     * the newest year comes first in a picker. The current year is taken in the fixed GMT+5:30
     * zone, so near New Year it can differ from the device's local year.
     */
    public static Vector getYears() {
        if (BribeApi.years == null) {
            BribeApi.years = new Vector();
            Date currDate = new Date();
            java.util.Calendar dateCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+5:30"));
            dateCalendar.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
            dateCalendar.setTime(currDate);
            int currentYear = dateCalendar.get(Calendar.YEAR);
            int currentMonth = dateCalendar.get(Calendar.MONTH);
            System.out.println("Number of months:" + currentMonth);
            // Inclusive bounds: if the current year were 1972 the list would hold 1972, 1971 and
            // 1970.
            for (int i = currentYear; i >= 1970; i--) {
                BribeApi.years.addElement(new Integer(i));
            }
        }

        return BribeApi.years;

    }

    /**
     * Month codes run 1 to 12 (index plus one), the same numbering getDays expects for its month
     * argument, so a selected CodedValue's code can be handed over to it.
     */
    public static Vector getMonths() {
        if (BribeApi.months == null) {
            BribeApi.months = new Vector();
            String monthArr[] = { "January", "February", "March", "April",
                    "May", "June", "July", "August", "September", "October",
                    "November", "December" };
            for (int i = 0; i <= 11; i++) {
                BribeApi.months.addElement(new CodedValue(i + 1, monthArr[i]));
            }
        }
        return BribeApi.months;

    }

    /**
     * Returns Integer days from 1 up to the length of the given 1-based month. Any month outside 1
     * to 12 leaves numDays at 0 and yields an empty list. For the current month of the current
     * year the list stops at today.
     */
    public static Vector getDays(int month, int year) {
        BribeApi.days = new Vector();
        int numDays = 0;
        switch (month) {
        case 1:
            numDays = 31;
            break;
        case 2:
            // Gregorian leap rule: divisible by 400 gives 29 (2000), otherwise divisible by 4 but
            // not by 100 gives 29 (2024), and everything else gives 28 (1900, 2023).
            if ((year % 400) == 0) {
                numDays = 29;
            } else if ((year % 4) == 0 && (year % 100) != 0)
                numDays = 29;
            else
                numDays = 28;
            break;
        case 3:
            numDays = 31;
            break;
        case 4:
            numDays = 30;
            break;
        case 5:
            numDays = 31;
            break;
        case 6:
            numDays = 30;
            break;
        case 7:
            numDays = 31;
            break;
        case 8:
            numDays = 31;
            break;
        case 9:
            numDays = 30;
            break;
        case 10:
            numDays = 31;
            break;
        case 11:
            numDays = 30;
            break;
        case 12:
            numDays = 31;
            break;
        default:
            break;
        }
        int max_day = numDays;
        // Uses the device's default time zone, while getYears uses a fixed GMT+5:30 offset.
        Calendar mcalender = Calendar.getInstance();
        int current_month = mcalender.get(Calendar.MONTH);
        int current_year = mcalender.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based while the month argument is 1-based, hence the +1. Example:
        // asked for month 3 of the current year while today is the 10th of March, max_day becomes
        // 10, so future dates can't be picked.
        if (current_month + 1 == month && current_year == year) {
            int current_day = mcalender.get(Calendar.DAY_OF_MONTH);
            if (current_day < numDays) {
                max_day = current_day;
            }
        }
        for (int i = 1; i <= max_day; i++) {
            BribeApi.days.addElement(new Integer(i));
        }
        return BribeApi.days;

    }

    /**
     * Fetches one report by id and wraps each object of the "Reports" array in an IncidentReport
     * built by its JSON constructor.
     */
    public static Vector getReportDetails(String reportId) throws ApiException {
        Vector reportDetails = null;
        // The id must be a decimal integer; otherwise Integer.parseInt throws
        // NumberFormatException, which propagates to the caller before any request is made.
        int id = Integer.parseInt(reportId);
        String url = ApiUrls.reportUrl(id);

        System.out.println("Hit details Url:" + url);
        String response = CommentItem.httpGet(url);
        if (response != null) {
            reportDetails = new Vector();
            try {
                JsonObject json = new JsonObject(response);
                JsonArray hits = json.getArray("Reports");
                System.out.println("response after:" + hits);
                if (hits != null) {
                    for (int i = 0; i < hits.length(); i++) {
                        JsonObject hobj = hits.getObject(i);
                        // Null elements are skipped, so the returned list can be shorter than the
                        // JSON array.
                        if (hobj != null) {
                            IncidentReport report = new IncidentReport(hobj);
                            reportDetails.addElement(report);
                        }
                    }
                }
            } catch (JsonException e) {
                e.printStackTrace();
            }
        }
        System.out.println("return list ::" + reportDetails.size());
        return reportDetails;

    }

    /**
     * Unlike getReportDetails, each story is built with the no-argument IncidentReport constructor
     * and filled through loadFrom. A null response gives null, while a response without
     * "Top_Bribe_Stories" gives an empty Vector.
     */
    public static Vector getTopBribeStories(String contentId) throws ApiException {
        Vector stories = null;
        String url = ApiUrls.topReportUrl(contentId);
        System.out.println("Hit details Url:" + url);
        String response = CommentItem.httpGet(url);
        if (response != null) {
            stories = new Vector();
            try {
                JsonObject json = new JsonObject(response);
                JsonArray storiesArr = json.getArray("Top_Bribe_Stories");
                System.out.println("response after:" + storiesArr);
                if (storiesArr != null) {
                    for (int i = 0; i < storiesArr.length(); i++) {
                        JsonObject rObj = storiesArr.getObject(i);
                        if (rObj != null) {
                            IncidentReport incidentDetail = new IncidentReport();
                            incidentDetail.loadFrom(rObj);
                            stories.addElement(incidentDetail);
                        }
                    }
                }
            } catch (JsonException e) {
                e.printStackTrace();
            }
        }
        return stories;

    }

    /**
     * Fetches article details from the same URL as getArticles, but here each "Articles" element
     * wraps its article in an "Article" array and carries its poll options beside it in
     * "poll_text".
     */
    public static Vector getArticleDetails(String contentId, String type) throws ApiException {
        Vector articlesVector = null;
        String url = ApiUrls.newsUrl(contentId, type);
        System.out.println("Hit details Url:" + url);
        String response = CommentItem.httpGet(url);
        if (response != null) {
            articlesVector = new Vector();
            try {
                JsonObject json = new JsonObject(response);
                JsonArray stories = json.getArray("Articles");
                System.out.println("response after news details:" + stories);
                if (stories != null) {
                    for (int i = 0; i < stories.length(); i++) {
                        JsonObject rObj = stories.getObject(i);
                        JsonArray storiesArr = rObj.getArray("Article");
                        System.out.println("response after news details:"
                                + storiesArr);
                        // Only the first object of the inner "Article" array becomes the
                        // ArticleItem; any further objects are ignored.
                        JsonObject article = storiesArr.getObject(0);
                        // This lookup only feeds the log line below; the poll options themselves
                        // are read through optArray.
                        JsonArray poll = rObj.getArray("poll_text");
                        System.out.println("response poll after news details:"
                                + poll);
                        ArticleItem articleItem = new ArticleItem(article);
                        // When optArray gives null the item's poll options are never set, so an
                        // article without a poll has no items assigned at all instead of an empty
                        // list.
                        JsonArray pollVector = rObj.optArray("poll_text");
                        if (pollVector != null) {
                            Vector pollObjectVector = new Vector();
                            for (int j = 0; j < pollVector.length(); j++) {
                                JsonObject pObj = pollVector.getObject(j);
                                PollOption pollOption = new PollOption(pObj);
                                pollObjectVector.addElement(pollOption);
                            }

                            articleItem.setItems(pollObjectVector);
                        }
                        articlesVector.addElement(articleItem);
                    }
                }
            } catch (JsonException e) {
                e.printStackTrace();
            }
        }
        return articlesVector;

    }

    /**
     * Same request as getArticleDetails, but each "Articles" element is passed to ArticleItem
     * directly, without unwrapping an inner "Article" array or reading polls.
     */
    public static Vector getArticles(String contentId, String type) throws ApiException {
        Vector articlesVector = null;
        String url = ApiUrls.newsUrl(contentId, type);
        System.out.println("Hit details Url:" + url);
        String response = CommentItem.httpGet(url);
        if (response != null) {
            articlesVector = new Vector();

            try {
                JsonObject json = new JsonObject(response);
                JsonArray storiesArr = json.getArray("Articles");
                System.out.println("response after news details:" + storiesArr);
                if (storiesArr != null) {
                    for (int i = 0; i < storiesArr.length(); i++) {
                        JsonObject rObj = storiesArr.getObject(i);
                        if (rObj != null) {
                            ArticleItem articleItem = new ArticleItem(rObj);

                            articlesVector.addElement(articleItem);
                        }
                    }

                }
            } catch (JsonException e) {
                e.printStackTrace();
            }
        }
        return articlesVector;

    }

    /**
     * Requests one page of top stories limited to ApiConfig.displayLimit entries, with type
     * forwarded to the URL builder, and fills IncidentReport objects through loadFrom as
     * getTopBribeStories does.
     */
    public static Vector getTopBribeStoriesPage(int type) throws ApiException {
        Vector stories = null;
        String url = ApiUrls.topReportsUrl(ApiConfig.displayLimit, type);
         System.out.println("Hit Url" + url);
        String response = CommentItem.httpGet(url);
        if (response != null) {
            stories = new Vector();
            try {
                JsonObject json = new JsonObject(response);
                JsonArray storiesArr = json.getArray("Top_Bribe_Stories");
                if (storiesArr != null) {
                    for (int i = 0; i < storiesArr.length(); i++) {
                        JsonObject rObj = storiesArr.getObject(i);
                        if (rObj != null) {
                            IncidentReport incidentDetail = new IncidentReport();
                            incidentDetail.loadFrom(rObj);
                            stories.addElement(incidentDetail);
                        }
                    }
                }
            } catch (JsonException e) {
                e.printStackTrace();
            }
        }
        System.out.println("return list ::" + stories.size());
        return stories;

    }

    /**
     * The URL is chosen by comparing itemCat with equals against two fixed categories:
     * latestBribeReportsItem selects the date-ordered list and allReportsItem the plain list, both
     * paged by ApiConfig.displayLimit.
     */
    public static Vector getReportsByCategory(int page, ItemCategory itemCat) throws ApiException {
        Vector reportsByCategory = null;
        String url = null;
        if (itemCat.equals(ReportCategories.latestBribeReportsItem))
            url = ApiUrls.reportListByDateUrl(ApiConfig.displayLimit, page);
        else if (itemCat.equals(ReportCategories.allReportsItem))
            url = ApiUrls.reportListUrl(ApiConfig.displayLimit, page);
         System.out.println("Hit Url" + url);
        String response = CommentItem.httpGet(url);
        if (response != null) {
            reportsByCategory = new Vector();
            try {
                JsonObject json = new JsonObject(response);
                JsonArray reportArr = json.getArray("Read_Reports");
                // Only the first element's "total" is read, so a paging screen can compare it with
                // page times displayLimit to decide whether more pages exist.
                if (reportArr != null) {
                    totalCount = reportArr.getObject(0).getInt("total");
                    System.out.println("total=" + totalCount);
                }
                JsonArray reports = json.getArray("Reports");
                System.out.println("response after:" + reports);
                if (reports != null) {
                    for (int i = 0; i < reports.length(); i++) {
                        JsonObject rObj = reports.getObject(i);
                        if (rObj != null) {
                            IncidentReport report = new IncidentReport(rObj);
                            reportsByCategory.addElement(report);
                        }
                    }
                }
            } catch (JsonException e) {
                e.printStackTrace();
            }
        }
        return reportsByCategory;

    }

    /**
     * Fetches one page of articles of the given type; the "Read_Articles" total goes to totalCount
     * and each "Articles" object becomes an ArticleItem.
     */
    public static Vector getArticlesPage(String type, int pageNumber) throws ApiException {
        Vector newsByCategory = null;
        String url = ApiUrls.newsListUrl(type, pageNumber);
         System.out.println("Hit Url" + url);
        String response = CommentItem.httpGet(url);
        if (response != null) {
            newsByCategory = new Vector();
            try {
                JsonObject json = new JsonObject(response);
                JsonArray articles = json.getArray("Articles");
                JsonArray totalArr = json.getArray("Read_Articles");
                if (totalArr != null) {
                    totalCount = totalArr.getObject(0).getInt("total");
                    System.out.println("total=" + totalCount);
                }
                if (articles != null) {
                    for (int i = 0; i < articles.length(); i++) {
                        JsonObject rObj = articles.getObject(i);
                        if (rObj != null) {
                            ArticleItem articleItem = new ArticleItem(rObj);
                            newsByCategory.addElement(articleItem);
                        }
                    }
                }
            } catch (JsonException e) {
                e.printStackTrace();
            }
        }
        System.out.println("return list ::" + newsByCategory.size());
        return newsByCategory;

    }

    /**
     * Fetches one page of press coverage: "news" objects become NewsItem entries and the
     * "in_the_news" total is stored in totalCount.
     */
    public static Vector getInTheNews(int pageNumber) throws ApiException {
        Vector newsByCategory = null;
        String url = ApiUrls.inTheNewsListUrl(pageNumber);
         System.out.println("Hit Url" + url);
        String response = CommentItem.httpGet(url);
        if (response != null) {
            newsByCategory = new Vector();
            try {
                JsonObject json = new JsonObject(response);
                JsonArray newsArr = json.getArray("news");
                JsonArray totalArr = json.getArray("in_the_news");
                if (totalArr != null) {
                    totalCount = totalArr.getObject(0).getInt("total");
                    System.out.println("total=" + totalCount);
                }
                if (newsArr != null) {
                    for (int i = 0; i < newsArr.length(); i++) {
                        JsonObject rObj = newsArr.getObject(i);
                        if (rObj != null) {
                            NewsItem newsItem = new NewsItem(rObj);
                            newsByCategory.addElement(newsItem);
                        }
                    }
                }
            } catch (JsonException e) {
                e.printStackTrace();
            }
        }
        System.out.println("return list ::" + newsByCategory.size());
        return newsByCategory;

    }

    /**
     * Fetches news for one content id; unlike getInTheNews it leaves totalCount untouched.
     */
    public static Vector getNews(String contentId) throws ApiException {
        Vector newsByCategory = null;
        String url = ApiUrls.inTheNewsUrl(contentId);
        System.out.println("Hit Url" + url);
        String response = CommentItem.httpGet(url);
        if (response != null) {
            newsByCategory = new Vector();
            try {
                JsonObject json = new JsonObject(response);
                JsonArray newsArr = json.getArray("news");
                if (newsArr != null) {
                    for (int i = 0; i < newsArr.length(); i++) {
                        JsonObject rObj = newsArr.getObject(i);
                        if (rObj != null) {
                            NewsItem newsItem = new NewsItem(rObj);
                            newsByCategory.addElement(newsItem);
                        }
                    }
                }
            } catch (JsonException e) {
                e.printStackTrace();
            }
        }
        System.out.println("return list ::" + newsByCategory.size());
        return newsByCategory;

    }

    /**
     * Fetches a page of reports filtered by a report-type string, with the same "Read_Reports"
     * total handling and IncidentReport construction as getReportsByCategory.
     */
    public static Vector getReportsByReportType(int page, String reportType) throws ApiException {
        Vector reportsSubCat = null;
        String url = ApiUrls.reportListByTypeUrl(ApiConfig.displayLimit, page,
                reportType);
        System.out.println("Hit Url by type report " + url);
        String response = CommentItem.httpGet(url);
        if (response != null) {
            reportsSubCat = new Vector();
            try {
                JsonObject json = new JsonObject(response);
                JsonArray reportArr = json.getArray("Read_Reports");
                JsonArray reports = json.getArray("Reports");
                System.out.println("response after:" + reports);
                if (reportArr != null) {
                    totalCount = reportArr.getObject(0).getInt("total");
                    System.out.println("total=" + totalCount);
                }
                if (reports != null) {
                    for (int i = 0; i < reports.length(); i++) {
                        JsonObject rObj = reports.getObject(i);
                        if (rObj != null) {
                            IncidentReport report = new IncidentReport(rObj);
                            reportsSubCat.addElement(report);
                        }
                    }
                }
            } catch (JsonException e) {
                e.printStackTrace();
            }
        }
        return reportsSubCat;

    }

    /**
     * Returns the "about_us" string of the "About_Us" object, or null when there is no response,
     * the object is absent or parsing fails.
     */
    public static String getAboutUs() throws ApiException {
        String aboutUs = null;
        String url = ApiUrls.aboutUsUrl();
        System.out.println("Hit Url About us " + url);
        String response = CommentItem.httpGet(url);
        if (response != null) {
            try {
                JsonObject json = new JsonObject(response);
                JsonObject about = json.getObject("About_Us");
                if (about != null) {
                    aboutUs = about.getString("about_us");
                }

            } catch (JsonException e) {
                e.printStackTrace();
            }
        }
        return aboutUs;

    }

    /**
     * Returns the "description" of the first element of the "privacy_policy" array, or null when
     * there is no response or parsing fails.
     */
    public static String getPrivacyPolicy() throws ApiException {
        String privacyPolicy = null;
        String url = ApiUrls.privacyPolicyUrl();
        String response = CommentItem.httpGet(url);
        if (response != null) {
            try {
                JsonObject json = new JsonObject(response);
                JsonArray privacyPolicies = json.getArray("privacy_policy");
                if (privacyPolicies != null) {
                    JsonObject policies = privacyPolicies.getObject(0);
                    privacyPolicy = policies.getString("description");
                }

            } catch (JsonException e) {
                e.printStackTrace();
            } catch (OutOfMemoryError oe) {
                // The policy text can be large, so running out of memory while parsing frees what
                // it can and reports a retry message as ApiException instead of letting the error
                // end the application.
                System.gc();
                throw new ApiException(BribeStrings.msgTryAgain);
            }
        }
        return privacyPolicy;

    }

    /**
     * Finds the device's local IP address by opening a server socket connection and asking it for
     * its local address. Returns null when opening or querying fails.
     */
    public static String getLocalIp() {
        Connection scn = null;
        String ip = null;
        try {
            // The server socket is never used to accept connections; it exists only so
            // getLocalAddress can be called, and it is closed straight after.
            ServerSocketConnection server = (ServerSocketConnection) Connector.open("socket://:1234");
            scn = server;
            ip = server.getLocalAddress();
            scn.close();
        } catch (IOException e1) {
            e1.printStackTrace();
        } catch (Exception e2) {
            // Any non-IO failure after the open still closes the connection through scn, so the
            // port is not left bound.
            try {
                if (scn != null) {
                    scn.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        System.out.println("IP :" + ip);
        return ip;

    }

    /**
     * Fetches a page of reports matching the given location, department and amount filters within
     * one category, with the "Read_Reports" total going to totalCount.
     */
    public static Vector filterReports(int page, ItemCategory itemCat,
            String countryId, String stateId, String cityId, String deptId,
            String amountRange) throws ApiException {
        // Category codes are 1 paid bribe, 2 bribe fighter, 3 honest officer and 4 question. Any
        // other category keeps the default of 1, so for example allReportsItem would filter like
        // paidBribeItem.
        int type_cat = 1;
        if (itemCat.equals(ReportCategories.paidBribeItem)) {
            type_cat = 1;
        } else if (itemCat.equals(ReportCategories.bribeFighterItem)) {
            type_cat = 2;
        } else if (itemCat.equals(ReportCategories.metHonestOfficerItem)) {
            type_cat = 3;
        } else if (itemCat.equals(ReportCategories.askQuestionItem)) {
            type_cat = 4;
        }
        Vector filterReports = null;
        String url = ApiUrls.filteredReportListUrl(ApiConfig.displayLimit, page,
                countryId, stateId, cityId, deptId, amountRange, type_cat);
        System.out.println("filter the report url:" + url);
        String response = CommentItem.httpGet(url);
        System.out.println("response:" + response);
        if (response != null) {
            filterReports = new Vector();
            try {
                JsonObject json = new JsonObject(response);
                JsonArray reportArr = json.getArray("Read_Reports");
                JsonArray reports = json.getArray("Reports");
                System.out.println("response after:" + reports);
                if (reportArr != null) {
                    totalCount = reportArr.getObject(0).getInt("total");
                    System.out.println("total=" + totalCount);
                }
                if (reports != null) {
                    for (int i = 0; i < reports.length(); i++) {
                        JsonObject rObj = reports.getObject(i);
                        if (rObj != null) {
                            IncidentReport report = new IncidentReport(rObj);
                            filterReports.addElement(report);
                        }
                    }
                }
            } catch (JsonException e) {
                e.printStackTrace();
            }
        }
        System.out.println("return list ::" + filterReports.size());
        return filterReports;
    }

    /**
     * Encodes the text to UTF-8 bytes and rebuilds a String with the platform's default charset,
     * returning the input unchanged if UTF-8 is unsupported.
     */
    public static String encodeUtf8(String str) {
        try {
            byte[] data = str.getBytes("UTF-8");
            // new String(byte[]) decodes with the default charset, so when that charset is
            // single-byte each non-ASCII character becomes several characters, one per UTF-8 byte:
            // "é" turns into two characters. The caller then passes this text to
            // TextEncoder.encode.
            str = new String(data);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Builds a report as a JSON object, sends it through the URL from ApiUrls.postReportUrl and
     * returns the "content_id" the server assigns, or an empty string when there is no response or
     * it can't be parsed. share_info must not be null.
     */
    public static String postReport(ItemCategory itemCat, String title,
            String description, String country_id, String city_id, String dept_id,
            String tran_id, String incident_date, String bribe_amount,
            String share_info, String full_name, String contact_no,
            String email, String share_with_cvc_la, String share_with_media,
            String share_with_senior, String update_user, String privacy_policy) throws ApiException {
        // Same category mapping as filterReports, defaulting to 1 for any other category.
        int type_cat = 1;
        String content_id = "";
        if (itemCat.equals(ReportCategories.paidBribeItem)) {
            type_cat = 1;
        } else if (itemCat.equals(ReportCategories.bribeFighterItem)) {
            type_cat = 2;
        } else if (itemCat.equals(ReportCategories.metHonestOfficerItem)) {
            type_cat = 3;
        } else if (itemCat.equals(ReportCategories.askQuestionItem)) {
            type_cat = 4;
        }
        JsonObject jsonObj = new JsonObject();
        title = BribeApi.encodeUtf8(title);
        description = BribeApi.encodeUtf8(description);
        System.out.println("description:" + description);
        try {
            jsonObj.put("type", type_cat);
            jsonObj.put("title", TextEncoder.encode(title));
            jsonObj.put("description", TextEncoder.encode(description));
            jsonObj.put("country_id", country_id);
            jsonObj.put("city_id", city_id);
            jsonObj.put("dept_id", dept_id);
            jsonObj.put("tran_id", tran_id);
            jsonObj.put("incident_date", incident_date);

            // Only paid-bribe reports (type 1) carry an amount.
            if (type_cat == 1)
                jsonObj.put("amount", bribe_amount);

            String ip = BribeApi.getLocalIp();
            // Contact details and the three sharing choices are sent only when share_info is "2"
            // and the report is not a question; otherwise the name, phone and email arguments are
            // dropped.
            if (share_info.equals("2")) {
                if (type_cat != 4) {
                    jsonObj.put("full_name", TextEncoder.encode(full_name));
                    jsonObj.put("contact_no", TextEncoder.encode(contact_no));
                    jsonObj.put("email", TextEncoder.encode(email));
                    jsonObj.put("share_with_senior_officials",share_with_senior);
                    jsonObj.put("share_with_cvc_la",share_with_cvc_la);
                    jsonObj.put("share_with_media", share_with_media);
                   
                }
            }
            // Questions always send name and email, whatever share_info says, but never a contact
            // number or sharing choices.
            if (type_cat == 4) {
                jsonObj.put("full_name", TextEncoder.encode(full_name));
                jsonObj.put("email", TextEncoder.encode(email));

            }
            // Sharing, privacy and update preferences are sent for every category except
            // questions.
            if (type_cat != 4) {
                jsonObj.put("share_info", share_info);
                jsonObj.put("privacy_policy", privacy_policy);
                jsonObj.put("update_user", update_user);

            }

            // Location is always sent as zero coordinates.
            jsonObj.put("latitude", "0.0");
            jsonObj.put("longitude", "0.0");
            jsonObj.put("orig_ip", TextEncoder.encode(ip));
            // The microedition.platform property is lower-cased and sent so the service can tell
            // which device the report came from.
            String platform = System.getProperty("microedition.platform")
                    .toLowerCase();
            jsonObj.put("via_platform",platform);
        } catch (JsonException e) {
            
        }
        // Reached even when a put above threw JsonException, in which case the request carries
        // only the fields added before the failure.
        String url = ApiUrls.postReportUrl(jsonObj);
        System.out.println("Post Report URL: " + url);
        String response = CommentItem.httpGet(url);
        System.out.println("Post Report Response: " + response);
        if (response != null) {
            try {
                JsonObject json = new JsonObject(response);
                // When the response lacks "content_id" or isn't valid JSON the exception is
                // ignored and the method returns the empty string set at the start.
                content_id = json.getString("content_id");
                System.out.println("Post Report Content ID: " + content_id);
            } catch (JsonException e) {

            }
        }
        return content_id;
    }

    /**
     * Fetches the comments of one item as CommentItem objects, storing the "Read_Comments" total
     * in totalCount.
     */
    public static Vector getComments(String id) throws ApiException {
        Vector comments = null;
        String url = ApiUrls.commentsUrl(id);
        System.out.println("Hit Url" + url);
        String response = CommentItem.httpGet(url);
        System.out.println("response:" + response);
        if (response != null) {
            comments = new Vector();
            try {
                JsonObject json = new JsonObject(response);
                JsonArray commenttotlArr = json.getArray("Read_Comments");
                if (commenttotlArr != null) {
                    totalCount = commenttotlArr.getObject(0).getInt("total");
                    System.out.println("in model total=" + totalCount);
                }
                JsonArray commentsArr = json.getArray("comments");
                if (commentsArr != null) {
                    for (int i = 0; i < commentsArr.length(); i++) {
                        JsonObject cObj = commentsArr.getObject(i);
                        if (cObj != null) {
                            CommentItem comment = new CommentItem(cObj);
                            comments.addElement(comment);
                        }
                    }

                }

            } catch (JsonException e) {
                e.printStackTrace();
            }
        }
        System.out.println("return list ::" + comments.size());
        return comments;

    }

    /**
     * Sends a comment for the given content id and returns the raw response text, or null when
     * httpGet gives none. A JsonException from building the request propagates to the caller.
     */
    public static String postComment(String id, String comment)
            throws JsonException, ApiException {

        String encodedComment = BribeApi.encodeUtf8(comment);

        JsonObject jsonObj = new JsonObject();
        jsonObj.put("content_id", id);
        jsonObj.put("comment", TextEncoder.encode(encodedComment));
        String url = ApiUrls.postCommentUrl(jsonObj);
        System.out.println("POST  Comment the report url:" + url);
        String response = CommentItem.httpGet(url);
        if (response != null) {
            try {
                JsonObject json = new JsonObject(response);
                // The "comment_id" value is read and discarded; a missing id or unparsable
                // response only prints a stack trace and the raw response is still returned.
                json.getString("comment_id");
                System.out.println("response after:" + id);
            } catch (JsonException e) {
                e.printStackTrace();
            }
        }
        return response;
    }

}

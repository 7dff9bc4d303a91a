/*
 * Builds request URLs for the report service by appending a fixed path and query string to the
 * static baseUrl. Each builder reads baseUrl when it is called, so URLs built after
 * LanguageScreen.loadLanguage reassigns it target the other host, while strings already built keep
 * the old one. Arguments are appended as text, with ints in decimal, and only postCommentUrl
 * passes its value through TextEncoder first. The static language, baseUrl and screen size fields
 * are shared mutable state that other screens read and write.
 */
package unnamed;

/**
 * This class holds a definition of the API endpoints used in the
 * application.
 */
public final class ApiUrls {

	/** The selected language */
	 public static  String language = "English";

	 /**
	  * Prefix of every URL below; each path is appended straight after it, so the value must end
	  * with a slash, and LanguageScreen.loadLanguage swaps it between two hosts when the language
	  * changes.
	  */
	 public static  String baseUrl = "http://api.reports.example/";

	 /**
	  * Set from the splash canvas width when SplashScreen is constructed, and 0 before that.
	  */
	 public static int screenWidth;
	
	 /**
	  * Set from the splash canvas height in the SplashScreen constructor, and 0 before that.
	  */
	 public static int screenHeight;

	/**
	 * The query order differs from the parameter order: reportListByDateUrl(20, 3) gives baseUrl +
	 * "readreport.php?mode=list&date=desc&page=3&count=20".
	 */
	public static String reportListByDateUrl(final int count, final int pageNumber) {
		final String url = new StringBuffer(String.valueOf(baseUrl))
								.append("readreport.php")
								.append("?mode=list&date=desc&page=")
								.append(pageNumber)
								.append("&count=")
								.append(count)
								.toString();
		return url;
	}
	/**
	 * Same list request without the date ordering parameter: reportListUrl(10, 1) gives baseUrl +
	 * "readreport.php?mode=list&page=1&count=10".
	 */
	public static String reportListUrl(final int count, final int pageNumber) {
		final String url = new StringBuffer(String.valueOf(baseUrl))
								.append("readreport.php")
								.append("?mode=list&page=")
								.append(pageNumber)
								.append("&count=")
								.append(count)
								.toString();
		return url;
	}

	/**
	 * Sends no page parameter: topReportsUrl(10, 2) gives baseUrl +
	 * "readtopbribereports.php?mode=list&type=2&count=10".
	 */
	public static String topReportsUrl(final int count, final int type) {
		final String url = new StringBuffer(String.valueOf(baseUrl))
								.append("readtopbribereports.php")
								.append("?mode=list")
								.append("&type=")
								.append(type)
								.append("&count=")
								.append(count)
								.toString();
		return url;
	}
	
	public static String locationUrl() {
		final String url = new StringBuffer(String.valueOf(baseUrl))
								.append("location.php")
								.toString();
		return url;
	}

	/**
	 * countryId is appended as given, so a null id appears as the text "null".
	 */
	public static String countryLocationUrl(final String countryId) {
		final String url = new StringBuffer(String.valueOf(baseUrl))
								.append("location.php?country_id=")
								.append(countryId)
								.toString();
		return url;
	}
	
	/**
	 * stateId is appended as given, so a null id appears as the text "null".
	 */
	public static String stateLocationUrl(final String stateId) {
		final String url = new StringBuffer(String.valueOf(baseUrl))
								.append("location.php?state_id=")
								.append(stateId)
								.toString();
		return url;
	}
	
	public static String departmentUrl() {
		final String url = new StringBuffer(String.valueOf(baseUrl))
								.append("department.php")
								.toString();
		return url;
	}
	
	/**
	 * deptId is an int here, appended in decimal.
	 */
	public static String transactionUrl(final int deptId) {
		final String url = new StringBuffer(String.valueOf(baseUrl))
								.append("transaction.php?dept_id=")
								.append(deptId)
								.toString();
		return url;
	}
	
	public static String reportUrl(final int id) {
		final String url = new StringBuffer(String.valueOf(baseUrl))
								.append("readreport.php?content_id=")
								.append(id)
								.toString();
		return url;
	}
	
	/**
	 * Unlike reportUrl, the id is a String and the path is readtopbribereports.php.
	 */
	public static String topReportUrl(final String id) {
		final String url = new StringBuffer(String.valueOf(baseUrl))
								.append("readtopbribereports.php?content_id=")
								.append(id)
								.toString();
		return url;
	}
	
	public static String newsUrl(final String contentId, final String type) {
		final String url = new StringBuffer(String.valueOf(baseUrl))
								.append("readnews.php?content_id=")
								.append(contentId)
								.append("&type=")
								.append(type)
								.toString();
		return url;
	}
	
	/**
	 * Every filter key is always sent, in the order type, page, count, country_id, state_id,
	 * city_id, dept_id, amt_range; a null String filter is appended as the text "null".
	 */
	public static String filteredReportListUrl(final int count, final int pageNumber, final String countryId, 
			final String stateId, final String cityId, final String deptId, final String range, final int type) {
		final String url = new StringBuffer(String.valueOf(baseUrl))
								.append("readreport.php")
								.append("?mode=list&type=")
								.append(type)
								.append("&page=")
								.append(pageNumber)
								.append("&count=")
								.append(count)
								.append("&country_id=")
								.append(countryId)
								.append("&state_id=")
								.append(stateId)
								.append("&city_id=")
								.append(cityId)
								.append("&dept_id=")
								.append(deptId)
								.append("&amt_range=")
								.append(range)
								.toString();
		return url;
	}
	
	/**
	 * The JSON text from object.toString() is appended directly as the reportdata value.
	 */
	public static String postReportUrl(final JsonObject object) {
		final String url = new StringBuffer(String.valueOf(baseUrl))
								.append("postreport.php")
								.append("?reportdata=")
								.append(object.toString())
								.toString();
		return url;
	}

	/**
	 * The JSON text is passed through TextEncoder.encode before it becomes the commentdata value.
	 */
	public static String postCommentUrl(final JsonObject object) {
		final String url = new StringBuffer(String.valueOf(baseUrl))
								.append("postcomment.php")
								.append("?commentdata=")
								.append(TextEncoder.encode(object.toString()))
								.toString();
		return url;
	}
	
	/**
	 * Same query as the start of filteredReportListUrl but with type as a String and no location,
	 * department or amount filters.
	 */
	public static String reportListByTypeUrl(final int count, final int pageNumber, 
			final String type) {
		final String url = new StringBuffer(String.valueOf(baseUrl))
								.append("readreport.php")
								.append("?mode=list&type=")
								.append(type)
								.append("&page=")
								.append(pageNumber)
								.append("&count=")
								.append(count)
								.toString();
		return url;
	}

	
	public static String aboutUsUrl() {
		final String url = new StringBuffer(String.valueOf(baseUrl))
								.append("readaboutus.php")
								.toString();
		return url;
	}
	
	public static String commentsUrl(final String id) {
		final String url = new StringBuffer(String.valueOf(baseUrl))
								.append("readcomment.php?content_id=")
								.append(id)
								.toString();
		return url;
	}
	
	public static String inTheNewsUrl(final String id) {
		final String url = new StringBuffer(String.valueOf(baseUrl))
								.append("readinthenews.php?content_id=")
								.append(id)
								.toString();
		return url;
	}

	/**
	 * The page size is fixed at 20, so page 2 asks for items 21 to 40.
	 */
	public static String newsListUrl(final String type, final int pageNumber) {
		final String url = new StringBuffer(String.valueOf(baseUrl))
								.append("readnews.php?type=")
								.append(type)
								.append("&mode=list&page=")
								.append(pageNumber)
								.append("&count=20")
								.toString();
		return url;
	}
	
	/**
	 * Also fixed at 20 items per page, with no type parameter.
	 */
	public static String inTheNewsListUrl(final int pageNumber) {
		final String url = new StringBuffer(String.valueOf(baseUrl))
								.append("readinthenews.php?mode=list&page=")
								.append(pageNumber)
								.append("&count=20")
								.toString();
		return url;
	}
	
	public static String privacyPolicyUrl() {
		final String url = new StringBuffer(String.valueOf(baseUrl))
								.append("readprivacypolicy.php")
								.toString();
		return url;
	}
	
}

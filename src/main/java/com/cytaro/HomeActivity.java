/*
 * Loads a bus route table, a stop list, stop coordinates and stop timings from raw resources into
 * static fields, and renders routes as HTML tables with plain-text summaries. onCreate fills the
 * static collections only when they are still empty, so later instances of the activity in the
 * same process reuse data already loaded. printRoute and printReverseRoute find a row by bus
 * number and build HTML into the shared field str and text into smsstr, and they merge per-stop
 * times from timings through returnRoute and returnReverseRoute. Every print method overwrites
 * str, so a caller must use each returned string before the next call.
 */
package com.cytaro;

import android.os.Bundle;
import android.os.StrictMode;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Home Page Activity
 */

public class HomeActivity extends DashboardActivity {

	/**
	 * Write cursor used by read: row ends as the number of lines consumed, and col is the token
	 * position within the current line.
	 */
	static int row, col;
	static int bookmark = 0;
	/**
	 * One row per line of bus_1, as used below: 0 bus number, 1 origin, 2 destination, 3 distance,
	 * 4 trips, 5 frequency, 6 platform, 7 and 8 timings at origin and destination, 9 and 10 adult
	 * and child fare, 11 bus type, 12 onward stops. It holds at most 6000 lines of 175 tokens; an
	 * overflow throws inside read, which then stops loading.
	 */
	static String[][] bus_database = new String[6000][175];
	/**
	 * str holds the HTML from the latest print call. smsstr is rebuilt only by printRoute and
	 * printReverseRoute.
	 */
	static String str = "", smsstr = "";
	static int reverse = 0;
	/**
	 * Every comma-separated token of the list resource, in file order, with no grouping by line.
	 */
	static ArrayList<String> source = new ArrayList<String>();
	/**
	 * Every token of the latlon resource, flattened the same way as source.
	 */
	static ArrayList<String> latlon = new ArrayList<String>();
	/**
	 * Whole lines of the timings resource. The route builders split them on commas: field 0 bus
	 * number, 1 stop, 2 end point, 3 time.
	 */
	static ArrayList<String> timings = new ArrayList<String>();
	/**
	 * printLocation_Details inserts current_location and keyBMTCStops into its HTML verbatim.
	 */
	static String current_location = "";
	static double latitude = 0.0, longitude = 0.0;
	static int reminder = 0;
	static String reminder_location = "";
	static String keyBMTCStops = "";
	/**
	 * Created and sent an ad request in onCreate. displayInterstitial relies on that.
	 */
	InterstitialAd interstitial;
    /**
     * nickName and points are reloaded from the app's private files on each onCreate.
     */
    static String nickName = "";
    static int points = 0;

    //Show AdMob Interstitial
	public void displayInterstitial() {
		// Showing is skipped until the request from onCreate has finished loading, so a call that
		// comes too early does nothing.
		if (interstitial.isLoaded()) {		    
		    interstitial.show();
		}
	}

    /**
     * On Create - Read data into RAM
     */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window flags are set before setContentView so the layout is inflated into a fullscreen
		// window.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_home);
		// permitAll disables StrictMode thread checks, so the resource and file reads below run on
		// the main thread without penalties.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);
		MyApplication application = (MyApplication)getApplication();
		// The tracker is requested only for its side effect. The return value is discarded.
		application.getTracker(MyApplication.TrackerName.APP_TRACKER);
		AdView mAdView = findViewById(R.id.adViewHome);
		// One request object serves both the banner and the interstitial.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		interstitial = new InterstitialAd(this);
		interstitial.loadAd(adRequest);
		
        // Loading is guarded because the fields are static and outlive this activity.
        // populateLatLon runs only together with read.
        if (bus_database[0][0] == null || bus_database[0][0].compareTo("") == 0) {
       		read();
       		populateLatLon();
             }
        // The timings list is tied to the source check, so it loads only when source is still
        // empty.
        if (source.size() == 0) {
        	populateSource();
        	populateTimings();
        }
        nickName = read_nickName("Nickname");
        points = read_points("BMTC_Points");
	}

	@Override
	protected void onDestroy() {	
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}
	
	@Override
	protected void onResume() {		
		super.onResume();
	}

	@Override
	protected void onStart() {
		// Analytics is told about the start before super.onStart. onStop mirrors this order.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	    super.onStart();

	}
	
	@Override
	protected void onStop() {
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
		super.onStop();

	}
	
	/**
	 * Tokenizes each line of bus_1 on commas into the next row of bus_database. StringTokenizer
	 * skips empty fields, so "A1,X,,Y" fills columns 0, 1 and 2 with A1, X, Y, and later values
	 * move left. A blank line still advances row and leaves that row null. Earlier rows are not
	 * cleared before loading.
	 */
	public void read() {
		    row = 0;
		    col = 0;
			int[] read_resources = {R.raw.bus_1};
			for( int k = 0; k < read_resources.length; k++ ) {
				try{
					InputStream inputStream = getResources().openRawResource(read_resources[k]);
					BufferedReader bufRdr  = new BufferedReader(new InputStreamReader(inputStream));
					String line = null;
					col = 0;
					while((line = bufRdr.readLine()) != null) {
						StringTokenizer st = new StringTokenizer(line,",");
						while (st.hasMoreTokens()) {
							String test = st.nextToken();
							if (test != null)
								bus_database[row][col] = test;
							col++;
						}
						row++;
						col = 0;
					}
					bufRdr.close();
				} catch (Exception e) {
					System.out.println(e);
				}
			}	
	}
	
	/**
	 * Lists stops in columns 12 to 174, stopping at the first null or empty cell. For each stop it
	 * scans all of timings for a line whose bus number, end point (column 2) and stop name match.
	 * The last match wins, and lines with fewer than four fields throw and are ignored. Example:
	 * stops in 12 to 14 and null at 15 give three items. The cost is stops times timings lines.
	 */
	public static String returnRoute(int i) {
		String route = "";
		loop:
			for (int k = 12; k < 175; k++) {
				String time = "";
				if (bus_database[i][k] == null || bus_database[i][k].compareTo("") == 0) {
					break loop;
				}
				for (int j = 0; j < timings.size(); j++) {
					try {
						String[] line = timings.get(j).split(",");
						if (line[0].compareTo(bus_database[i][0])== 0 && line[2].compareTo(bus_database[i][2])== 0 && line[1].compareTo(bus_database[i][k])== 0){
							time = line[3];
						}
					} catch (Exception e) {
						
					}
				}
				// A stop with no matching time is listed by name alone. Otherwise the time is
				// added in italics on a second line.
				if (time.compareTo("") == 0) {
					route = route.concat("<li>"+ bus_database[i][k] + "</li>");
				} else {
					route = route.concat("<li>"+ bus_database[i][k] + "<font color=#800000><br>(<i>"+ time + "</i>)</font></li>");
				}
			}
		return route;
	}
	
	/**
	 * Walks the stop columns from 174 down to 12 and skips blanks rather than stopping at them.
	 * Stops A, B, C in columns 12 to 14 therefore come out as C, B, A. Times are matched against
	 * the origin (column 1), since the bus runs the other way.
	 */
	public static String returnReverseRoute(int i) {
		String route = "";
			for (int k = 174; k > 11; k--) {
				String time = "";
				if (bus_database[i][k] == null || bus_database[i][k].compareTo("") == 0) {
					continue;
				}
				for (int j = 0; j < timings.size(); j++) {
					try {
						String[] line = timings.get(j).split(",");
						if (line[0].compareTo(bus_database[i][0])== 0 && line[2].compareTo(bus_database[i][1])== 0 && line[1].compareTo(bus_database[i][k])== 0){
							time = line[3];
						}
					} catch (Exception e) {
						
					}
				}
				if (time.compareTo("") == 0) {
					route = route.concat("<li>"+ bus_database[i][k] + "</li>");
				} else {
					route = route.concat("<li>"+ bus_database[i][k] + "<font color=#800000><br>(<i>"+ time + "</i>)</font></li>");
				}
			}
		return route;
	}
	
	/**
	 * Gives the stops as newline-terminated text with no times. It reads only columns 12 to 149,
	 * so at most 138 stops, and stops at the first blank.
	 */
	public static String returnSMSRoute(int i) {
		String route = "";
		loop:
			for (int k = 12; k < 150; k++) {
				if (bus_database[i][k] == null || bus_database[i][k].compareTo("") == 0) {
					break loop;
				}	
				else {
					route = route.concat(bus_database[i][k]+"\n");
				}
			}		
		return route;
	}
	
	
	/**
	 * The lookup is an exact, case-sensitive match on column 0 and takes the first matching row.
	 * If nothing matches, i stays 0 and row 0 is rendered. Each section is added only when its
	 * cell is neither null nor "-".
	 */
	public static String printRoute(String busno) {
			int i = 0;
			for(int k = 0; k < bus_database.length; k++) {
				if (bus_database[k][0] != null && bus_database[k][0].compareTo(busno) == 0) {
					i = k;
					break;
				}
			}
			str = "";
			smsstr = "";
			str = str.concat("<table  border=0.5 bordercolor=#355689 style='background-color:#ffeef2f9' cellpadding=3 cellspacing=3>");
			str = str.concat("<tr bgcolor=#d5d8fd><td align=center colspan=2> <b>"+bus_database[i][0]+"</b></td></tr>");
			str = str.concat("<tr><td colspan=2>This bus services from<b> "+ bus_database[i][1] + "</b> to <b>" + bus_database[i][2] + ". </b>");
			if(bus_database[i][3] != null && bus_database[i][3].compareTo("-") != 0) {
				str = str.concat("It covers a distance of <b>" + bus_database[i][3] + " kms</b> from source to destination.");
				smsstr = smsstr.concat("Distance:" + bus_database[i][3] + " kms\n");
			}
			if(bus_database[i][4] != null && bus_database[i][4].compareTo("-") != 0) {
				str = str.concat("The bus takes <b>" + bus_database[i][4] + "mins</b> to complete the journey.");
				smsstr = smsstr.concat("Trips:" + bus_database[i][4] + "\n");
			}
			if(bus_database[i][5] != null && bus_database[i][5].compareTo("-") != 0) {
				try{
					// The two frequencies are separated by two spaces: "10  5" gives 10 and 5.
					// With a single value, the typical sentence is already appended when
					// normalfreq[1] throws, so the peak sentence and the text line are both
					// dropped.
					String[] normalfreq = bus_database[i][5].split("  ");
					str = str.concat("Typically frequency is <b>" + normalfreq[0] + "</b> hrs. ");
					str = str.concat("Peak hours frequency is <b>" + normalfreq[1] + "</b> hrs. ");	
					smsstr = smsstr.concat("Freq:" + bus_database[i][5] + " hrs\n");
				} catch (Exception ex) {
					;
				}
			}
			if(bus_database[i][6] != null && bus_database[i][6].compareTo("-") != 0) {
				str = str.concat("As it is a terminal bus, you can alight/disembark this bus at Platform Number <b>" + bus_database[i][6] + "</b> at the terminal station.");
				smsstr = smsstr.concat("Platform:" + bus_database[i][6] + "\n");
			}	
			if(bus_database[i][11] != null && bus_database[i][11].compareTo("-") != 0) {
				String bus_type = bus_database[i][11];
				// Any hyphen after the first character turns the type into "Ordinary", so "X-Y"
				// shows as Ordinary.
				if (bus_database[i][11].indexOf("-") > 0) {
					bus_type = "Ordinary";					
				}
				
				str = str.concat("This bus is a <b>" + bus_type + " </b></td></tr>");
				smsstr = smsstr.concat("Bus Type:" + bus_type + "\n");
			}
			if(bus_database[i][9] != null && bus_database[i][9].compareTo("-") != 0) {
				str = str.concat("<tr bgcolor=#d5d8fd><td align=center colspan=2><b>Fare</b></td></tr>");
			    str = str.concat("<tr><td colspan=2>The adult fare is <b>Rs." + bus_database[i][9] + "/-</b> from "+ bus_database[i][1] + " to " + bus_database[i][2]);
			    smsstr = smsstr.concat("Fare(Adult): Rs." + bus_database[i][9] + "/- \n");
				// The child fare is checked only inside the adult-fare block. A child fare alone
				// is never shown.
				if(bus_database[i][10] != null && bus_database[i][10].compareTo("-") != 0) {
					str = str.concat("and the child fare is <b>Rs." + bus_database[i][10] + "/-</b> from "+ bus_database[i][1] + " to " + bus_database[i][2] + "</td></tr>");
					smsstr = smsstr.concat("Fare(Child): Rs." + bus_database[i][10] + "/- \n");
				} else {
					str = str.concat("</td></tr>");	
				}		
			}
			if(bus_database[i][7] != null && bus_database[i][7].compareTo("-") != 0) {
				// These four bus numbers get a plain "Timings at" heading. All others are labelled
				// as first and last bus timings.
				if (bus_database[i][0].compareTo("A1") == 0 || bus_database[i][0].compareTo("A2") == 0 || bus_database[i][0].compareTo("B1") == 0 || bus_database[i][0].compareTo("B2") == 0) {
					str = str.concat("<tr bgcolor=#d5d8fd><td align=center colspan=2><b>Timings at "+bus_database[i][1]+" </b></td></tr><tr><td colspan=2>" + bus_database[i][7] + "</td></tr>");
					smsstr = smsstr.concat("At Origin:" + bus_database[i][7] + "\n");
				} else {
					str = str.concat("<tr bgcolor=#d5d8fd><td align=center colspan=2><b>First & Last Bus Timings at "+bus_database[i][1]+" </b></td></tr><tr><td colspan=2>" + bus_database[i][7] + "</td></tr>");
					smsstr = smsstr.concat("At Origin:" + bus_database[i][7] + "\n");
				}
			}
			// The route section is gated on the first stop column. The HTML gets times from
			// returnRoute, while the text gets names from returnSMSRoute.
			if(bus_database[i][12] != null && bus_database[i][12].compareTo("-") != 0) {
				str = str.concat("<tr bgcolor=#d5d8fd valign=middle><td valign=middle colspan=2 align=center><strong>Route/Important Stops</strong></td></tr><tr><td colspan=2><ol>" + returnRoute(i) + "</ol></td></tr>");
				smsstr = smsstr.concat("\nRoute:" + returnSMSRoute(i) + "\n");
			}
			str = str.concat("</table><br>");
			return str;
	}
	
	/**
	 * Wraps whatever TwitterUpdate.getTweets returns for the bus number in a comments table. An
	 * empty result shows a placeholder message instead.
	 */
	public static String printRoute_Comments(String busno) {
		str = "";
		str = str.concat("<table  border=0.5 bordercolor=#defeff style='background-color:#ffeef2f9' cellpadding=3 cellspacing=3>");
		// Get Comments from Twitter
		TwitterUpdate twit = new TwitterUpdate();
		String tweets = twit.getTweets(busno);
		if (tweets.length() == 0)
			str = str.concat("<tr bgcolor=#d5d8fd valign=middle><td valign=middle colspan=2 align=center><strong>User Comments</strong></td></tr><tr bgcolor=#defeff><td colspan=2>" + "No user comments are posted for this bus number/route yet!" + "</td></tr>");
		else
			str = str.concat("<tr bgcolor=#d5d8fd valign=middle><td valign=middle colspan=2 align=center><strong>User Comments</strong></td></tr><tr bgcolor=#defeff><td colspan=2>" + tweets + "</td></tr>");
		str = str.concat("</table><br>");
		return str;
	}
	
	/**
	 * Builds its HTML only from the two static strings, with no lookup.
	 */
	public static String printLocation_Details() {
		str = "";
		str = str.concat("<table  border=0.5 bordercolor=#defeff style='background-color:#ffeef2f9' cellpadding=3 cellspacing=3>");
		str = str.concat("<tr bgcolor=#d5d8fd valign=middle><td valign=middle colspan=2 align=center><strong>Current Location</strong></td></tr><tr bgcolor=#defeff><td colspan=2>" + current_location + "</td></tr>");
		str = str.concat("<tr bgcolor=#d5d8fd valign=middle><td valign=middle colspan=2 align=center><strong>Nearby Bus Stops</strong></td></tr><tr bgcolor=#defeff><td colspan=2>" + keyBMTCStops + "</td></tr>");
		str = str.concat("</table><br>");
		return str;
	}
	
	/**
	 * Same pattern as printRoute_Comments but uses getTweets_real. When the result is non-empty,
	 * it is shown without a header row.
	 */
	public static String printRoute_real() {
		str = "";
		str = str.concat("<table  border=0.5 bordercolor=#defeff style='background-color:#ffeef2f9' cellpadding=3 cellspacing=3>");
		// Get Comments from Twitter
		TwitterUpdate twit = new TwitterUpdate();
		String tweets = twit.getTweets_real();
		if (tweets.length() == 0)
			str = str.concat("<tr bgcolor=#d5d8fd valign=middle><td valign=middle colspan=2 align=center><strong>BMTC Realtime</strong></td></tr><tr bgcolor=#defeff><td colspan=2>" + "No user comments are posted for this bus number/route yet!" + "</td></tr>");
		else
		    str = str.concat("<tr bgcolor=#defeff><td colspan=2> " + tweets + "</td></tr>");
		str = str.concat("</table><br>");
		return str;
	}
	
	/**
	 * Mirrors printRoute for the opposite direction: origin and destination columns are swapped,
	 * column 8 (timings at the destination) replaces column 7, and stops come from
	 * returnReverseRoute. The lookup rules and the fallback to row 0 match printRoute.
	 */
	public static String printReverseRoute(String busno) {
		int i = 0;
		for(int k = 0; k < bus_database.length; k++) {
			if (bus_database[k][0] != null && bus_database[k][0].compareTo(busno) == 0) {
				i = k;
				break;
			}
		}
		str = "";
		smsstr = "";
		str = str.concat("<table  border=0.5 bordercolor=#355689 style='background-color:#ffeef2f9' cellpadding=3 cellspacing=3>");
		str = str.concat("<tr bgcolor=#d5d8fd><td align=center colspan=2> <b>"+bus_database[i][0]+"</b></td></tr>");
		str = str.concat("<tr><td colspan=2>This bus services from<b> "+ bus_database[i][2] + "</b> to <b>" + bus_database[i][1] + ". </b>");
		if(bus_database[i][3] != null && bus_database[i][3].compareTo("-") != 0) {
			str = str.concat("It covers a distance of <b>" + bus_database[i][3] + " kms</b> from source to destination.");
			smsstr = smsstr.concat("Distance:" + bus_database[i][3] + " kms\n");
		}
		if(bus_database[i][4] != null && bus_database[i][4].compareTo("-") != 0) {
			str = str.concat("The bus takes <b>" + bus_database[i][4] + "mins</b> to complete the journey.");
			smsstr = smsstr.concat("Trips:" + bus_database[i][4] + "\n");
		}
		if(bus_database[i][5] != null && bus_database[i][5].compareTo("-") != 0) {
			try {
				String[] normalfreq = bus_database[i][5].split("  ");
				str = str.concat("Typically frequency is <b>" + normalfreq[0] + "</b> hrs ");
				str = str.concat("Peak hours frequency is <b>" + normalfreq[1] + "</b> hrs");
				smsstr = smsstr.concat("Freq(normal/peak):" + bus_database[i][5] + " hrs\n");
			} catch (Exception ex) {
				;
			}
		}
		if(bus_database[i][6] != null && bus_database[i][6].compareTo("-") != 0) {
			str = str.concat("As it is a terminal bus, you can alight/disembark this bus at Platform Number <b>" + bus_database[i][6] + "</b> at the terminal station.");
			smsstr = smsstr.concat("Platform:" + bus_database[i][6] + "\n");
		}
		if(bus_database[i][11] != null && bus_database[i][11].compareTo("-") != 0) {
			String bus_type = bus_database[i][11];
			if (bus_database[i][11].indexOf("-") > 0) {
				bus_type = "Ordinary";
			}
			
			str = str.concat("This bus is a <b>" + bus_type + " </b></td></tr>");
			smsstr = smsstr.concat("Bus Type:" + bus_type + "\n");
		}
		if(bus_database[i][9] != null && bus_database[i][9].compareTo("-") != 0) {
			str = str.concat("<tr bgcolor=#d5d8fd><td align=center colspan=2><b>Fare</b></td></tr>");
		    str = str.concat("<tr><td colspan=2>The adult fare is <b>Rs." + bus_database[i][9] + "/-</b> from "+ bus_database[i][2] + " to " + bus_database[i][1]);
		    smsstr = smsstr.concat("Fare(Adult): Rs." + bus_database[i][9] + "/- \n");
			if(bus_database[i][10] != null && bus_database[i][10].compareTo("-") != 0) {
				str = str.concat("and the child fare is <b>Rs." + bus_database[i][10] + "/-</b> from "+ bus_database[i][2] + " to " + bus_database[i][1] + "</td></tr>");
				smsstr = smsstr.concat("Fare(Child): Rs." + bus_database[i][10] + "/- \n");
			} else {
				str = str.concat("</td></tr>");	
			}		
		}
		if(bus_database[i][8] != null && bus_database[i][8].compareTo("-") != 0) {
			if (bus_database[i][0].compareTo("A1") == 0 || bus_database[i][0].compareTo("A2") == 0 || bus_database[i][0].compareTo("B1") == 0 || bus_database[i][0].compareTo("B2") == 0) {
				str = str.concat("<tr bgcolor=#d5d8fd><td align=center colspan=2><b>Timings at "+bus_database[i][2]+" </b></td></tr><tr><td colspan=2>" + bus_database[i][8] + "</td></tr>");
				smsstr = smsstr.concat("At Origin:" + bus_database[i][8] + "\n");
			} else {
				str = str.concat("<tr bgcolor=#d5d8fd><td align=center colspan=2><b>First & Last Bus Timings at "+bus_database[i][2]+" </b></td></tr><tr><td colspan=2>" + bus_database[i][8] + "</td></tr>");
				smsstr = smsstr.concat("At Origin:" + bus_database[i][8] + "\n");
			}
		}
		if(bus_database[i][12] != null && bus_database[i][12].compareTo("-") != 0) {
			str = str.concat("<tr bgcolor=#d5d8fd valign=middle><td valign=middle colspan=2 align=center><strong>Route/Important Stops</strong></td></tr><tr><td colspan=2><ol>" + returnReverseRoute(i) + "</ol></td></tr>");
			// The text route is reversed by splitting on newlines and rejoining backwards:
			// "A\nB\nC\n" becomes "C\nB\nA\n". It uses the 149-column limit of returnSMSRoute, so
			// very long rows can differ from the HTML list.
			String[] stops = returnSMSRoute(i).split("\n");
			String route = "";
			for (int k = stops.length - 1; k >= 0; k--) {
				route = route.concat(stops[k] + "\n");
			}
			smsstr = smsstr.concat("\nRoute:" + route + "\n");
		}
		str = str.concat("</table><br>");
		return str;
	}
	
	/**
	 * Appends every token of the list resource to source. onCreate calls it only while source is
	 * empty, which prevents duplicate entries.
	 */
	public void populateSource() {
		int[] read_resources = {R.raw.list};
		for( int k = 0; k < read_resources.length; k++ ) {
			try{
				InputStream inputStream = getResources().openRawResource(read_resources[k]);
				BufferedReader bufRdr  = new BufferedReader(new InputStreamReader(inputStream));
				String line = null;
				col = 0;
				while((line = bufRdr.readLine()) != null) {
					StringTokenizer st = new StringTokenizer(line,",");
					while (st.hasMoreTokens()) {
						String test = st.nextToken();
						if (test != null)
							source.add(test);
					}
				}
				bufRdr.close();
			} catch (Exception e) {
				System.out.println(e);
			}
		}		
	}

	/**
	 * Appends coordinate tokens to latlon. Its only caller is the branch that also loads
	 * bus_database.
	 */
	public void populateLatLon() {
		int[] read_resources = {R.raw.latlon};
		for( int k = 0; k < read_resources.length; k++ ) {
			try{
				InputStream inputStream = getResources().openRawResource(read_resources[k]);
				BufferedReader bufRdr  = new BufferedReader(new InputStreamReader(inputStream));
				String line = null;
				while((line = bufRdr.readLine()) != null) {
					StringTokenizer st = new StringTokenizer(line,",");
					while (st.hasMoreTokens()) {
						String test = st.nextToken();
						if (test != null)
							latlon.add(test);
					}
				}
				bufRdr.close();
			} catch (Exception e) {
				System.out.println(e);
			}
		}		
	}
	
	/**
	 * Keeps each line whole. Splitting happens per lookup in returnRoute and returnReverseRoute.
	 */
	public void populateTimings() {
		int[] read_resources = {R.raw.timings};
		for( int k = 0; k < read_resources.length; k++ ) {
			try{
				InputStream inputStream = getResources().openRawResource(read_resources[k]);
				BufferedReader bufRdr  = new BufferedReader(new InputStreamReader(inputStream));
				String line = null;
				while((line = bufRdr.readLine()) != null) {
					timings.add(line);
				}
				bufRdr.close();
			} catch (Exception e) {
				System.out.println(e);
			}
		}		
	}
	
    /**
     * Parses each line of the private file as an int and keeps the last one: lines "5" and "12"
     * give 12. A missing file yields 0. A non-numeric line stops reading, and the last value
     * parsed before it is kept.
     */
    public int read_points(String filename) {
        int BMTC_points = 0;
        try{
            File dir = getFilesDir();
            new File(dir, filename);
            String line;
            FileInputStream fis = openFileInput(filename);
            InputStreamReader in = new InputStreamReader(fis);
            BufferedReader br = new BufferedReader(in);
            while((line = br.readLine()) != null) {
                BMTC_points = Integer.parseInt(line);
            }
            br.close();
        } catch (Exception e) {
            System.out.println(e);
        }
        return BMTC_points;
    }

    /**
     * Returns the last line of the private file. A missing or unreadable file yields "".
     */
    public String read_nickName(String filename) {
        String nickName = "";
        try{
            String line;
            FileInputStream fis = openFileInput(filename);
            InputStreamReader in = new InputStreamReader(fis);
            BufferedReader br = new BufferedReader(in);
            while((line = br.readLine()) != null) {
                nickName = line;
            }
            br.close();
        } catch (Exception e) {
            System.out.println(e);
        }
        return nickName;
    }

}

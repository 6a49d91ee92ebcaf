/*
 * Static strings shared by the app: a game id and two store search addresses.
 */
package com.telrolor.icecreamconecrush;

public class Data {
	//URL definitions
		public static String pid_game="107";
		public static String defaultUrl = "https://play.google.com/store/search?q="+"exampledev";
		public static String RateUrl = "https://play.google.com/store/search?q="+"exampledev";
		
}

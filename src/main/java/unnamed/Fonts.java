/*
 * Supplies the application's fonts, either loaded by name from the design resource through
 * FontLoader or built with AppFont.create, depending on a static flag set by detectPlatform.
 * detectPlatform must run first; until then the flag is false and every getter takes the
 * AppFont.create branch. In the loader branch each getter builds a new FontLoader on every call
 * and overwrites a static field, so repeated calls repeat the resource I/O instead of reusing a
 * cached font. On an IOException a getter logs the error and returns the field's previous value,
 * which is null if no earlier call filled it.
 */
package unnamed;

import java.io.IOException;

/**
 * This class load the applicaton font from fontloader
 */
public final class Fonts {

    private static AppFont headlineFont;
    private static AppFont subTextFont;
    private static AppFont commentFont;
    private static AppFont menuHeaderFont;
    private static AppFont textAreaFont;  
    private static AppFont tabItemFont;
    /**
     * Read by every getter to choose between FontLoader and AppFont.create; false by default until
     * detectPlatform runs.
     */
    private static boolean fontsSupported;

    /**
     * Function to detect FontSupported
     */
    public static void detectPlatform() {
        // The platform property is lowercased so the vendor substring checks below match
        // regardless of case.
        String platform = System.getProperty("microedition.platform").toLowerCase();
        fontsSupported = platform.indexOf("nokia") >= 0 ||
                platform.indexOf("sun") >= 0 ||
                platform.indexOf("sony") >= 0 ||
                platform.indexOf("samsung") >= 0 ||
                platform.indexOf("lg") >= 0 ||
                platform.indexOf("htc") >= 0;
        // Assigned unconditionally after the vendor test, so once detectPlatform has run the
        // loader branch is taken on every device.
        fontsSupported = true;
    }

    /**
     * @return subTextFont to load the subTextFont
     */
    public static final AppFont getSubTextFont() {
        if (fontsSupported) {
            try {
    	       // A new loader is built on each call, so no loaded font is reused between calls.
    	       FontLoader fontLoader = FontLoader.load(BribeStrings.designResourcePath);
    	       subTextFont = fontLoader.loadFont("SubText");
    	    }
    	   catch (IOException e) {
    		 // After a failed load subTextFont keeps whatever value it held before, so the method
    		 // can return null.
    		 System.out.println("Error in loading SubText Font");
    		 e.printStackTrace();
    	   }
    	} else {
    	 subTextFont = AppFont.create(0, 0, 8);
    	}
    	 return subTextFont;
    }

    /**
     * @return HeadlineFont to load the HeadlineFont
     */
    public static final AppFont getHeadlineFont() {
        if (fontsSupported) {
           try {
               FontLoader fontLoader = FontLoader.load (BribeStrings.designResourcePath);
               headlineFont = fontLoader.loadFont("Headline");
           }
           catch (IOException e) {
    		  System.out.println("Error in loading  Font");
    		  e.printStackTrace();
           }
        } else {
    	   headlineFont = AppFont.create(0, 0, 16);
        }
        return headlineFont;
    }

    /**
     * @return menuHeaderFont to load the menuHeaderFont
     */
    public static final AppFont getMenuHeaderFont() {
        if (fontsSupported) {
           try {
               FontLoader fontLoader = FontLoader.load(BribeStrings.designResourcePath);
               // Stores into headlineFont, the same field getHeadlineFont fills, so after a failed
               // load here the returned font is whichever one either getter loaded last.
               headlineFont = fontLoader.loadFont("MenuHeader");
           }
           catch (IOException e) {
    		  System.out.println("Error in loading Font");
    		  e.printStackTrace();
           }
        } else {
    	  headlineFont = AppFont.create(0, 0, 16);
        }
        return headlineFont;
    }

    /**
     * @return CommentFont to load the CommentFont
     */
    public static final AppFont getCommentFont() {
        if (fontsSupported) {
           try {
               FontLoader fontLoader = FontLoader.load(BribeStrings.designResourcePath);
               commentFont = fontLoader.loadFont("Comment");
           }
           catch (IOException e) {
    		System.out.println("Error in loading Comment Font");
    		e.printStackTrace();
           }
        } else {
    	  commentFont = AppFont.create(0, 0, 0);
        }
        return commentFont;
    }
    
    public static final AppFont getTextAreaFont() {
        if (fontsSupported) {
           try {
               FontLoader fontLoader = FontLoader.load(BribeStrings.designResourcePath);
               textAreaFont = fontLoader.loadFont("TextAreaFont");
           } catch (IOException e) {
              // This message is the same as getCommentFont's, so the log line alone does not show
              // which of the two loads failed.
              System.out.println("Error in loading Comment Font");
              e.printStackTrace();
           }
        } else {
           textAreaFont = AppFont.create(0, 0, 0);
        }
        return textAreaFont;
    }

    /**
     * @return BoldCommentFont to load the BoldCommentFont
     */
    public static final AppFont getBoldCommentFont() {
        if (fontsSupported) {
           try {
              FontLoader fontLoader=FontLoader.load(BribeStrings.designResourcePath);
              // Stores into menuHeaderFont; getMenuHeaderFont writes headlineFont instead, so the
              // two getters share no field.
              menuHeaderFont = fontLoader.loadFont("BoldComment");
           }
           catch (IOException e) {
    	     System.out.println("Error in loading BoldComment Font");
    	     e.printStackTrace();
           }
        } else {
    	  menuHeaderFont = AppFont.create(0, 1, 0);
        }
        return menuHeaderFont;
    }

    /**
     * @return TabItemFont to load the TabItemFont
     */
    public static final AppFont getTabItemFont() {
        if (fontsSupported) {
           try {
             FontLoader fontLoader=FontLoader.load(BribeStrings.designResourcePath);
             tabItemFont=fontLoader.loadFont("TabItem");
           }
           catch (IOException e) {
    		System.out.println("Error in loading tabItem Font");
    		e.printStackTrace();
           }
        } else {
    	  tabItemFont = AppFont.create(0, 1, 0);
        }
        return tabItemFont;
    }
}

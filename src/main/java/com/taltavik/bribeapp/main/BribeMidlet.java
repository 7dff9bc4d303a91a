/*
 * Entry MIDlet that, on its first start, sets up the UI toolkit and tracker, then shows the splash
 * screen. In between it picks a design resource and a language from the saved setting. startApp
 * must run before destroyApp or trackPageView, because the tracker is only created in startApp.
 * exit runs destroyApp and then notifyDestroyed.
 */
package com.taltavik.bribeapp.main;

import java.io.IOException;

import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import unnamed.ApiUrls;
import unnamed.Bootstrap;
import unnamed.BribeStrings;
import unnamed.Fonts;
import unnamed.Notice;
import unnamed.ReportCategories;
import unnamed.ResourceFile;
import unnamed.ResourceManager;
import unnamed.SettingsStore;
import unnamed.SplashScreen;
import unnamed.TextEncoder;

/**
 * Application entry point
 *
 */
public class BribeMidlet extends MIDlet
{
    /**
     * Set by pauseApp; while it is true, startApp skips all of its setup, including showing the
     * splash screen.
     */
    private boolean paused;

    private String trackingId;
    /**
     * Created from trackingId in startApp; destroyApp and trackPageView use it with no null check,
     * so both need startApp to have run first.
     */
    private TextEncoder tracker;
    
    public BribeMidlet(){
        this.paused = false;
        this.trackingId = "UA-XXXXXXXX-X";
    }
    
    protected void startApp(){
        if(!paused){
            Bootstrap.init(this);
            Fonts.detectPlatform();

            tracker = TextEncoder.create(trackingId);
            
            // With no saved setting, only the default design resource is loaded; ApiUrls and
            // BribeStrings keep whatever values they already hold.
            if( SettingsStore.loadString() == null){
                try {
                    ResourceFile rf = ResourceFile.open("/IPABDesign.res");
                    // Loads only the first named resource in the file; an IOException is printed
                    // and startup still goes on to the splash screen.
                    ResourceManager.getInstance().load(rf.getResource(rf.getResourceNames()[0]));
                    ResourceManager.getInstance().getTheme().setFlag(true);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            else{
               String settingString;
               settingString = SettingsStore.loadString();
               // The comparison is exact and case-sensitive: any saved value other than "Hindi"
               // takes the English branch.
               if(settingString.equals("Hindi")){
                   System.out.println("In hindi block");                  
                   try{
                        ResourceFile rf = ResourceFile.open("/IPABDesign_hindi.res");
                         ResourceManager.getInstance().load(rf.getResource(rf.getResourceNames()[0]));
                         ResourceManager.getInstance().getTheme().setFlag(true);
                    }
                    catch(IOException ex){
                        ex.printStackTrace();
                    }
                   ApiUrls.baseUrl = "http://hindiapi.reports.example/";
                   // Only this branch sets ApiUrls.language; the English branch leaves it as it
                   // was.
                   ApiUrls.language = "Hindi";
                   BribeStrings.designResourcePath = "/IPABDesign_hindi.res";
                   BribeStrings.setHindiStrings();
                   // Runs after the language strings are switched, in both branches.
                   ReportCategories.resetMenuItems();
               }
               else{
                   System.out.println("In else block" + settingString);
                   try {
                       ResourceFile rf = ResourceFile.open("/IPABDesign.res");
                       ResourceManager.getInstance().load(rf.getResource(rf.getResourceNames()[0]));
                       ResourceManager.getInstance().getTheme().setFlag(true);
                   }
                   catch (IOException ex) {
                       ex.printStackTrace();
                   }
                   ApiUrls.baseUrl = "http://api.reports.example/";
                   BribeStrings.designResourcePath = "/IPABDesign.res";
                   BribeStrings.setEnglishStrings();
                   ReportCategories.resetMenuItems();
               }
            }
            
            SplashScreen s = new SplashScreen(this);
            s.display();
        }
    }

    protected void destroyApp(boolean unconditional) throws MIDletStateChangeException
    {
        // Fails if startApp never ran, since tracker is still null then.
        this.tracker.close(true);
    }

    protected void pauseApp()
    {
        paused = true;
    }
    
    /**
     * A MIDletStateChangeException from destroyApp is swallowed, so notifyDestroyed is reached
     * whether or not cleanup throws.
     */
    public final void exit()
    {
        try
        {
            this.destroyApp(false);
        }
        catch (MIDletStateChangeException e) { } // ignore
        notifyDestroyed();
    }
    
    /**
     * Does nothing with the flag.
     */
    public final void setBusy(boolean busy)
    {}
    
    public final void trackPageView(String uri)
    {
        this.tracker.track(new Notice(uri));
    }
}

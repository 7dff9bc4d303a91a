/*
 * Like the first sample, but the source language is left empty. The value of
 * Translator.inputLanguage is appended to the translated text before it is shown.
 */
package test;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;
import javax.microedition.midlet.MIDlet;

import unnamed.Translator;

public class GoogleTranslateJavaMESample2 extends MIDlet {

    private TextBox textBox;

    public void startApp() {
        textBox = new TextBox("Google Translate API for JavaME", "", 500, javax.microedition.lcdui.TextField.ANY);
        
        try {
            // Translator.inputLanguage is read only after this call returns, so the shown value is
            // whatever the call left there.
            String resultString = Translator.translate("How are you","", "fr");
            resultString = resultString + "    input lang : " + Translator.inputLanguage;
            textBox.setString(resultString);
            Display.getDisplay( this ).setCurrent(textBox);
        } catch (java.lang.Exception e) { 	
            textBox.setString(e.getMessage());
            Display.getDisplay( this ).setCurrent(textBox);
        } 	
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }
}

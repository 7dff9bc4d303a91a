package test;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

import unnamed.Translator;

/**
 * A form for source text and a target language code. Ok translates on a background thread and
 * shows the result, or the error, in an alert.
 */
public class GoogleTranslateJavaMEInteractiveSample extends MIDlet implements CommandListener {

    private boolean paused = false;
    
    private Form form;
    private TextField sourceField;
    private TextField languageField;
    private Alert resultAlert;
    private Command okCommand;
    private Command cancelCommand;

    /**
     * A null alert shows next directly. Otherwise the alert is shown first and next follows once
     * it is dismissed.
     */
    private void showScreen(Alert alert, Displayable next) {
        Display display = Display.getDisplay(this);

        if (alert == null) {
            display.setCurrent(next);
        } else {
            display.setCurrent(alert, next);
        }
    }

    /**
     * Called by the system to indicate that a command has been invoked on a particular displayable.
     * @param command the command that was invoked
     * @param displayable the displayable on which the command was invoked
     */
    public void commandAction(Command command, Displayable displayable) {
        if (displayable == form) {
            if (command == cancelCommand) {
                // The current displayable is set to null before the MIDlet destroys itself.
                showScreen(null, null);
                destroyApp(true);
                notifyDestroyed();
            } else if (command == okCommand) {
                // the translation goes over the network: not on the thread that delivers the command
                new Thread() {
                    public void run() {
                        try {
                            // The empty second argument leaves the source language unset. The
                            // target code is at most two characters because of languageField's
                            // size.
                            String resultString = Translator.translate(sourceField.getString(),"", languageField.getString());
                            resultAlert.setType( AlertType.INFO );
                            resultAlert.setString(resultString);
                        } catch (Exception error) { 	
                            resultAlert.setType( AlertType.ERROR );
                            resultAlert.setString( error.getMessage() );
                        }
                        // Runs on the worker thread after either outcome. Dismissing the alert
                        // returns to the same form.
                        showScreen(resultAlert, getForm());
                    }
                }.start();
            }
        }
    }

    /**
     * Returns an initiliazed instance of form component.
     * @return the initialized component instance
     */
    private Form getForm() {
        // Built once and reused, because commandAction compares the displayable against this
        // instance.
        if (form == null) {
            form = new Form("Google Translate in JavaME", new Item[]{ getTextFieldSourceField(), getTextFieldLanguageField()});
            form.addCommand(getOkCommand());
            form.addCommand(getCancelCommand());
            form.setCommandListener(this);
        }
        return form;
    }

    /**
     * Returns an initiliazed instance of okCommand component.
     * @return the initialized component instance
     */
    private Command getOkCommand() {
        if (okCommand == null) {
            okCommand = new Command("Ok", Command.OK, 0);
        }
        return okCommand;
    }

    /**
     * Returns an initiliazed instance of cancelCommand component.
     * @return the initialized component instance
     */
    private Command getCancelCommand() {
        if (cancelCommand == null) {
            cancelCommand = new Command("Cancel", Command.CANCEL, 0);
        }
        return cancelCommand;
    }

    /**
     * Returns an initiliazed instance of sourceField component.
     * @return the initialized component instance
     */
    private TextField getTextFieldSourceField() {
        if (sourceField == null) {
            sourceField = new TextField("Text to Translate", "Hello", 500, javax.microedition.lcdui.TextField.ANY);
        }
        return sourceField;
    }

    /**
     * Returns an initiliazed instance of languageField component.
     * @return the initialized component instance
     */
    private TextField getTextFieldLanguageField() {
        if (languageField == null) {
            // A maximum size of 2 allows only two-letter codes such as the default "fr".
            languageField = new TextField("To Language Code", "fr", 2, javax.microedition.lcdui.TextField.ANY);
        }
        return languageField;
    }

    /**
     * Called when the MIDlet is started. Checks whether the MIDlet have been already started and initialize/starts or resumes the MIDlet.
     */
    public void startApp() {
        // Only the first start builds the alert and shows the form. A resume after pauseApp leaves
        // the current screen as it is.
        if (!paused) {
            resultAlert = new Alert("Translate Text", null, null, AlertType.INFO);
            // FOREVER keeps the result on screen until the user dismisses it.
            resultAlert.setTimeout(Alert.FOREVER);
            showScreen(null, getForm());
        }
        paused = false;
    }

    /**
     * Called when flow of the MIDlet have been temporary paused.
     */
    public void pauseApp() {
        paused = true;
    }

    /**
     * Called to signal the MIDlet to terminate.
     * @param unconditional if true, then the MIDlet has to be unconditionally terminated and all resources has to be released.
     */
    public void destroyApp(boolean unconditional) {
    }
}

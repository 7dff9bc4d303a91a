/*
 * Serves as a single reusable list cell that shows one line of text for whichever item is being
 * drawn.
 */
package unnamed;

public final class ListingScreen extends BaseScreen2 implements CellRenderer
{
	private Container panel;
	private Label textLabel;
	public ListingScreen()
	{
		setLayout(new FlowLayout( 2));
		label.getStyle().setFgColor( 0x6f7f6f);
		
		panel = new Container( new FlowLayout( 2 ) );
		// The one label whose text renderItem swaps for every row.
		textLabel = new Label( Fonts.getCommentFont() );
		
		textLabel.getSelectedStyle().setBgColor( 0xffffff );
		getStyle().setBorder( Border.createCompoundBorder( null, Border.createLineBorder(1), null, null ) );
		panel.addComponent( textLabel );
		
		addComponent( panel );	
	}

	/**
	 * Returns this same component for every row after setting its label text, so each result must
	 * be painted before the next call; a value of none of the listed types keeps the text of the
	 * previously rendered row.
	 */
	public final Component renderItem( ListView list, Object value, int index, boolean isFocused )
	{
		if( value instanceof DepartmentItem )
		{
			DepartmentItem department = (DepartmentItem) value;
			this.textLabel.setText( department.getDeptName() );
		}
		else if( value instanceof CountryItem )
		{
			CountryItem country = (CountryItem) value;
			this.textLabel.setText( country.getCountryName() );
		}
		else if( value instanceof StateItem )
		{
			StateItem state = (StateItem)value ;
			this.textLabel.setText( state.getStateName() );
		}
		else if( value instanceof CityItem )
		{
			CityItem city = (CityItem) value;
			this.textLabel.setText( city.getCityName() );
		}
		else if( value instanceof TransactionItem )
		{
			TransactionItem transaction = (TransactionItem) value;
			this.textLabel.setText( transaction.getTranName() );
		}
		
		else if( value instanceof StringPair )
		{
			// For a StringPair only the second element is displayed.
			StringPair amountItem = (StringPair) value;
			this.textLabel.setText( amountItem.getSecond() );
			System.out.println("amount:-" + amountItem.getSecond());
		}
		else if( value instanceof String )
		{
			this.textLabel.setText( (String) value );
		}
		
		return this;
	}

	/**
	 * Text of the row most recently rendered.
	 */
	public final String getText()
	{
		return textLabel.getText();
	}
}

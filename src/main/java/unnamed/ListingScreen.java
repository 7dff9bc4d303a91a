package unnamed;

public final class ListingScreen extends BaseScreen2 implements CellRenderer
{
	private Container panel;
	private Label list;
	public ListingScreen()
	{
		setLayout(new FlowLayout( 2));
		label.getStyle().setFgColor( 0x6f7f6f);
		
		panel = new Container( new FlowLayout( 2 ) );
		list = new Label( Fonts.getCommentFont() );
		
		list.getSelectedStyle().setBgColor( 0xffffff );
		getStyle().setBorder( Border.createCompoundBorder( null, Border.createLineBorder(1), null, null ) );
		panel.addComponent( list );
		
		addComponent( panel );	
	}

	public final Component renderItem( ListView list, Object value, int index, boolean isFocused )
	{
		if( value instanceof DepartmentItem )
		{
			DepartmentItem department = (DepartmentItem) value;
			this.list.setText( department.getDeptName() );
		}
		else if( value instanceof CountryItem )
		{
			CountryItem country = (CountryItem) value;
			this.list.setText( country.getCountryName() );
		}
		else if( value instanceof StateItem )
		{
			StateItem state = (StateItem)value ;
			this.list.setText( state.getStateName() );
		}
		else if( value instanceof CityItem )
		{
			CityItem city = (CityItem) value;
			this.list.setText( city.getCityName() );
		}
		else if( value instanceof TransactionItem )
		{
			TransactionItem transaction = (TransactionItem) value;
			this.list.setText( transaction.getTranName() );
		}
		
		else if( value instanceof StringPair )
		{
			StringPair amountItem = (StringPair) value;
			this.list.setText( amountItem.getSecond() );
			System.out.println("amount:-" + amountItem.getSecond());
		}
		else if( value instanceof String )
		{
			this.list.setText( (String) value );
		}
		
		return this;
	}

	public final String getText()
	{
		return list.getText();
	}
}

/*
 * Represents a calendar date and time as plain fields with no time zone. A value is built from an
 * integer array, from the ISO text it writes itself, or field by field. Arithmetic moves one unit
 * at a time, each step carrying into the next larger unit. p_shiftBy splits a mixed offset into
 * days, hours, minutes and seconds before stepping, so its cost grows with the size of the shift.
 * p_Compare4 orders two dates field by field, from year down to milliseconds.
 */
package word.wordcross;

class C_DateWordCross implements C_IComparableWordCross
{
	int m_year=0;
	int m_month=0;
	int m_day=0;
	int m_hours=0;
	int m_minutes=0;
	int m_seconds=0;
	int m_millisecs=0;
	/**
	 * Fields are stored as given, with no range check.
	 */
	public final C_DateWordCross m_Date_new(int year,int month,int day,int hours,int minutes,int seconds,int millisecs){
		this.m_year=year;
		this.m_month=month;
		this.m_day=day;
		this.m_hours=hours;
		this.m_minutes=minutes;
		this.m_seconds=seconds;
		this.m_millisecs=millisecs;
		return this;
	}
	/**
	 * Month and day reset to 1, not 0, so a partly filled date still names a real day.
	 */
	public final void p_clear(){
		this.m_year=0;
		this.m_month=1;
		this.m_day=1;
		this.m_hours=0;
		this.m_minutes=0;
		this.m_seconds=0;
		this.m_millisecs=0;
	}
	/**
	 * Array order is year, month, day, hours, minutes, seconds, milliseconds; missing entries keep
	 * the p_clear values.
	 */
	public final C_DateWordCross m_Date_new2(int[] arr){
		this.p_clear();
		if(Bb_Std_LangWordCross.length(arr)>0){
			this.m_year=arr[0];
		}
		if(Bb_Std_LangWordCross.length(arr)>1){
			this.m_month=arr[1];
		}
		if(Bb_Std_LangWordCross.length(arr)>2){
			this.m_day=arr[2];
		}
		if(Bb_Std_LangWordCross.length(arr)>3){
			this.m_hours=arr[3];
		}
		if(Bb_Std_LangWordCross.length(arr)>4){
			this.m_minutes=arr[4];
		}
		if(Bb_Std_LangWordCross.length(arr)>5){
			this.m_seconds=arr[5];
		}
		if(Bb_Std_LangWordCross.length(arr)>6){
			this.m_millisecs=arr[6];
		}
		return this;
	}
	// from toIsoString
	public final C_DateWordCross m_Date_new3(String iso){
		// Fields come from fixed positions: year 0-3, month 5-6, day 8-9, hours 11-12, minutes
		// 14-15, seconds 17-18, milliseconds 20-22. A shorter string sets only the fields it
		// covers, so ten characters set just year, month and day. A non-numeric field makes
		// Integer.parseInt throw NumberFormatException.
		this.p_clear();
		if(iso.length()>=4){
			this.m_year=Integer.parseInt(Bb_Std_LangWordCross.slice(iso,0,4).trim());
		}
		if(iso.length()>=7){
			this.m_month=Integer.parseInt(Bb_Std_LangWordCross.slice(iso,5,7).trim());
		}
		if(iso.length()>=10){
			this.m_day=Integer.parseInt(Bb_Std_LangWordCross.slice(iso,8,10).trim());
		}
		if(iso.length()>=13){
			this.m_hours=Integer.parseInt(Bb_Std_LangWordCross.slice(iso,11,13).trim());
		}
		if(iso.length()>=16){
			this.m_minutes=Integer.parseInt(Bb_Std_LangWordCross.slice(iso,14,16).trim());
		}
		if(iso.length()>=19){
			this.m_seconds=Integer.parseInt(Bb_Std_LangWordCross.slice(iso,17,19).trim());
		}
		if(iso.length()>=23){
			this.m_millisecs=Integer.parseInt(Bb_Std_LangWordCross.slice(iso,20,23).trim());
		}
		return this;
	}
	// This method checks if a specific year is a leap year
	public static boolean m_isLeapYear(int year){
		if(year%400==0){
			return true;
		}
		if(year%100==0){
			return false;
		}
		return year%4==0;
	}
	// This method returns how many days are for a specific month
	public static int m_getDaysInMonth(int month,int year){
		// Index 0 is padding, so the month number indexes the table directly.
		int[] monthLengths=new int[]{ 0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };
		if(month==2){
			if(m_isLeapYear(year)){
				return 29;
			}else{
				return 28;
			}
		}else{
			if(month>=1 && month<=12){
				return monthLengths[month];
			}
		}
		// Months outside 1 to 12 give 0.
		return 0;
	}
	public final void p_addOneDay(){
		// On the month's last day, rolls to day 1 of the next month, or after December to January
		// 1 of the next year.
		if(this.m_day<this.m_getDaysInMonth(this.m_month,this.m_year)){
			this.m_day+=1;
		}else{
			if(this.m_month<12){
				this.m_month+=1;
				this.m_day=1;
			}else{
				this.m_year+=1;
				this.m_month=1;
				this.m_day=1;
			}
		}
	}
	public final void p_subtractOneDay(){
		// Day 1 steps back to the previous month's last day, or to December 31 of the year before.
		if(this.m_day>1){
			this.m_day-=1;
		}else{
			if(this.m_month>1){
				this.m_month-=1;
				this.m_day=this.m_getDaysInMonth(this.m_month,this.m_year);
			}else{
				this.m_year-=1;
				this.m_month=12;
				this.m_day=31;
			}
		}
	}
	public final void p_addOneHour(){
		if(this.m_hours<23){
			this.m_hours+=1;
		}else{
			this.m_hours=0;
			this.p_addOneDay();
		}
	}
	public final void p_subtractOneHour(){
		if(this.m_hours>0){
			this.m_hours-=1;
		}else{
			this.m_hours=23;
			this.p_subtractOneDay();
		}
	}
	public final void p_addOneMinute(){
		if(this.m_minutes<59){
			this.m_minutes+=1;
		}else{
			this.m_minutes=0;
			this.p_addOneHour();
		}
	}
	public final void p_subtractOneMinute(){
		if(this.m_minutes>0){
			this.m_minutes-=1;
		}else{
			this.m_minutes=59;
			this.p_subtractOneHour();
		}
	}
	public final void p_addOneSecond(){
		if(this.m_seconds<59){
			this.m_seconds+=1;
		}else{
			this.m_seconds=0;
			this.p_addOneMinute();
		}
	}
	public final void p_subtractOneSecond(){
		if(this.m_seconds>0){
			this.m_seconds-=1;
		}else{
			this.m_seconds=59;
			this.p_subtractOneMinute();
		}
	}
	// days,hours, minutes may be more than 60 or less than 0
	public final void p_shiftBy(int days,int hours,int minutes,int seconds){
		// Java division and remainder keep the sign, so each unit's overflow carries upward. 125
		// seconds gives 2 minutes and 5 seconds, and 25 hours gives 1 day and 1 hour. Negative
		// amounts step backward the same way.
		int additionalMinutes=(minutes+seconds/60);
		seconds=seconds%60;
		int additionalHours=(hours+additionalMinutes/60);
		minutes=additionalMinutes%60;
		int additionalDays=(days+additionalHours/24);
		hours=additionalHours%24;
		days=additionalDays;
		// Larger units are applied first, each through one-unit steps.
		for(int i=0;i<Bb_MathWordCross.g_Abs(days);i=i+1){
			if(days>0){
				this.p_addOneDay();
			}else{
				this.p_subtractOneDay();
			}
		}
		for(int i=0;i<Bb_MathWordCross.g_Abs(hours);i=i+1){
			if(hours>0){
				this.p_addOneHour();
			}else{
				this.p_subtractOneHour();
			}
		}
		for(int i=0;i<Bb_MathWordCross.g_Abs(minutes);i=i+1){
			if(minutes>0){
				this.p_addOneMinute();
			}else{
				this.p_subtractOneMinute();
			}
		}
		for(int i=0;i<Bb_MathWordCross.g_Abs(seconds);i=i+1){
			if(seconds>0){
				this.p_addOneSecond();
			}else{
				this.p_subtractOneSecond();
			}
		}
	}
	// return string in ISO format (1970-01-01T00:00:00.000)
	public final String p_toISOString(){
		// Each field gets leading zeros and is cut to its last characters: year 5 gives "0005",
		// month 3 gives "03", and 7 milliseconds give "007".
		String isoStr=Bb_Std_LangWordCross.slice("000"+String.valueOf(this.m_year),-4)+String.valueOf("-");
		isoStr+=Bb_Std_LangWordCross.slice("0"+String.valueOf(this.m_month),-2)+String.valueOf("-");
		isoStr+=Bb_Std_LangWordCross.slice("0"+String.valueOf(this.m_day),-2)+String.valueOf("T");
		isoStr+=Bb_Std_LangWordCross.slice("0"+String.valueOf(this.m_hours),-2)+String.valueOf(":");
		isoStr+=Bb_Std_LangWordCross.slice("0"+String.valueOf(this.m_minutes),-2)+String.valueOf(":");
		isoStr+=Bb_Std_LangWordCross.slice("0"+String.valueOf(this.m_seconds),-2)+String.valueOf(".");
		isoStr+=Bb_Std_LangWordCross.slice("00"+String.valueOf(this.m_millisecs),-3);
		return isoStr;
	}
	@Override
	public final int p_Compare4(Object rdate){
		C_DateWordCross date=Bb_Std_LangWordCross.as(C_DateWordCross.class,rdate);
		// When the cast yields null, this date counts as greater and 1 is returned.
		if(date==null){
			return 1;
		}
		if(this.m_year>date.m_year){
			return 1;
		}
		if(this.m_year<date.m_year){
			return -1;
		}
		if(this.m_month>date.m_month){
			return 1;
		}
		if(this.m_month<date.m_month){
			return -1;
		}
		if(this.m_day>date.m_day){
			return 1;
		}
		if(this.m_day<date.m_day){
			return -1;
		}
		if(this.m_hours>date.m_hours){
			return 1;
		}
		if(this.m_hours<date.m_hours){
			return -1;
		}
		if(this.m_minutes>date.m_minutes){
			return 1;
		}
		if(this.m_minutes<date.m_minutes){
			return -1;
		}
		if(this.m_seconds>date.m_seconds){
			return 1;
		}
		if(this.m_seconds<date.m_seconds){
			return -1;
		}
		if(this.m_millisecs>date.m_millisecs){
			return 1;
		}
		if(this.m_millisecs<date.m_millisecs){
			return -1;
		}
		return 0;
	}
	/**
	 * Leaves every field at 0, unlike p_clear, which sets month and day to 1.
	 */
	public final C_DateWordCross m_Date_new4(){
		return this;
	}
}

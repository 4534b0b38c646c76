/*
 * Builds and runs one word puzzle using static state shared by every caller. A word is picked at
 * random or from the current category, and one node is made per letter. Fixed index pairs are
 * linked as bridges, and the letters are laid along a chain of neighbouring nodes, retrying until
 * every node is busy. A difficulty drawn from the score may hide nodes. init must run before draw,
 * giveHint or showHelp. draw renders the nodes, fires timed hints and plays the blink sequence
 * that titilar starts; that sequence ends in a new word or a fact.
 */
package com.obrilia.abrapalabra;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;

public class Grid {
	
	/**
	 * Node index pairs rebuilt by setBridges from the word length.
	 */
	static Array<Bridge> bridges;
	/**
	 * Drawn by Utils.randInt(0, GameGui.points * 5) on each init and reset; setDifficulty uses it
	 * to decide how many nodes to hide.
	 */
	public static int difficulty;
	static Array<Node> nodes;
	static String word;
	
	/**
	 * Milliseconds since originalTime, compared in draw against Config.timeForHint.
	 */
	static long timeElapsed;
	static long originalTime;
	
	/**
	 * Absolute time in milliseconds after which the next blink phase may run.
	 */
	static long titilarTime;
	static boolean titilarMode;
	/**
	 * Blink phase from 0 to 3; it returns to 0 when the sequence ends.
	 */
	static int titilarCount;
	
	/**
	 * Nodes in the order the word's letters were placed, so index 0 holds the first letter;
	 * giveHint and showHelp depend on that.
	 */
	static Array<Node> rightNodes;
	
	static int hiddenNode;
	
	/**
	 * Create the objects to be used.
	 */
	public static void init() {
		// Category mode takes the word from the category list; otherwise a random word is taken in
		// the configured language.
		if (GameGui.categories == false) {
			word = Words.getRandom(Config.language(), 0);
		} else {
			word = Words.getCategoryWord();
		}
		initNodes();
		bridges = new Array<Bridge>();
		setBridges();
		randomize();
		titilarTime = 0;
		titilarCount = 0;
		titilarMode = false;
		setDifficulty();
		timeElapsed = 0;
		originalTime = System.currentTimeMillis();
	}
	
	private static void setDifficulty() {
		// Example: with 20 points the value is drawn up to 100; 90 hides one node and 99 or more
		// makes two draws. Those two draws can pick the same index, which leaves only one node
		// hidden.
		difficulty = Utils.randInt(0, GameGui.points * 5);
		
		if(difficulty >= 86 && difficulty < 99) {
			hiddenNode = Utils.randInt(0, word.length()-1);
			nodes.get(hiddenNode).setAsHidden();
		} else if (difficulty >= 99) {
			for (int i = 0; i < 2; i++){
				hiddenNode = Utils.randInt(0, word.length()-1);
				nodes.get(hiddenNode).setAsHidden();
			}
		}
	}
	
	public static void titilar() {
		titilarTime = System.currentTimeMillis() + Config.titilarIntervalo;
		titilarMode = true;
		titilarCount = 0;
	}
	
	public static void giveHint() {
		// A hint is given only while no node is touched, and it always targets the node holding
		// the first letter.
		if (gridTouched() == false) {
			rightNodes.get(0).giveHint();
		}
	}

	public static boolean gridTouched() {
		boolean b = false;
		for (Node n : nodes) {
			if (n.touched) {
				b = true;
				break;
			}
		}
		return b;
	}

	private static void setBridges() {
		bridges.clear();
		
		// Each threshold adds pairs on top of the shorter lengths: 3 letters give 3 bridges and 9
		// or more give 16. A word shorter than 3 letters gets none, and indices past 8 are never
		// linked.
		if (word.length() >= 3) {
			bridges.add(new Bridge(0, 1));
			bridges.add(new Bridge(0, 2));
			bridges.add(new Bridge(1, 2));
		}
		if (word.length() >= 4) {
			bridges.add(new Bridge(0, 3));
			bridges.add(new Bridge(2, 3));
		}
		if (word.length() >= 5) {
			bridges.add(new Bridge(3, 4));
			bridges.add(new Bridge(0, 4));
		}
		if (word.length() >= 6) {
			bridges.add(new Bridge(0, 5));
			bridges.add(new Bridge(4, 5));
		}
		if (word.length() >= 7) {
			bridges.add(new Bridge(0, 6));
			bridges.add(new Bridge(5, 6));
			bridges.add(new Bridge(6, 1));
		}
		if (word.length() >= 8) {
			bridges.add(new Bridge(7, 3));
			bridges.add(new Bridge(7, 2));
		}
		if (word.length() >= 9) {
			bridges.add(new Bridge(8, 5));
			bridges.add(new Bridge(8, 6));
		}
	}

	private static void initNodes() {
		nodes = new Array<Node>();
		// rightNodes is emptied together with nodes so a failed placement attempt in randomize
		// starts from scratch.
		rightNodes = new Array<Node>();
		for (int i=0; i < word.length(); i++) {
			// The node id equals its index in nodes, which showHelp relies on when it looks a node
			// up by id.
			Node node = new Node(i);
			nodes.add(node);
		}
	}

	/**
	 * Same as init but leaves the blink state alone; draw calls this only after it has already
	 * cleared that state.
	 */
	public static void reset() {
		if (GameGui.categories == false)
			word = Words.getRandom(Config.language(), 0);
		else
			word = Words.getCategoryWord();
		setBridges();
		initNodes();	
		randomize();
		timeElapsed = 0;
		originalTime = System.currentTimeMillis();
		setDifficulty();
	}

	private static void randomize() {
		boolean end = false;
		while(!end)
		{
			
		int currentLetter = 0;
		int lastPosition  = 0;
		
		// The first letter goes on a random node, and each later letter goes on a random available
		// friend of the previous node. With no friend left, counter is set to 14, which ends the
		// walk early.
		for (int counter = 0; currentLetter < word.length() && counter < 14; counter++) {
			if (counter == 0) {
				int random = Utils.randInt(0,word.length()-1);
				
				nodes.get(random).setLetter(String.valueOf(word.charAt(currentLetter)));
				rightNodes.add(nodes.get(random));
				lastPosition = random;
				currentLetter++;
			} else {
				Array<Integer> friends = nodes.get(lastPosition).getAvailableFriends();
				
				if (friends.size > 0) {
					int random = Utils.randInt(0,friends.size-1);
					nodes.get(friends.get(random)).setLetter(String.valueOf(word.charAt(currentLetter)));
					rightNodes.add(nodes.get(friends.get(random)));
					currentLetter++;
					lastPosition = friends.get(random);
				} else {
					 counter = 14;
				}
			}
		}
		
		// An attempt counts only if every node ended up busy; otherwise the nodes are rebuilt and
		// the walk repeats, with no limit on attempts.
		boolean ended = true;
		for (Node n: nodes)
		{
			if (!n.busy)
				ended=false;
		}
		end=ended;
		
		if (!end)
		{
			initNodes();
		}
		}
	}

	public static void showHelp() {
		// Flags the first letter's node for help during a 600 ms window starting now.
		nodes.get(rightNodes.get(0).id).help = true;
		nodes.get(rightNodes.get(0).id).helpTimer = System.currentTimeMillis();
		nodes.get(rightNodes.get(0).id).helpTimerEnd = System.currentTimeMillis()+600;
	}

	public static void draw(SpriteBatch spriteBatch) {
		
		for (Node n : nodes) {
			n.draw(spriteBatch);
		}
		
		// When the hint delay passes, the timer restarts even if giveHint did nothing because a
		// node was touched.
		timeElapsed = System.currentTimeMillis() - originalTime;
		if(timeElapsed >= Config.timeForHint) {
			giveHint();
			originalTime = System.currentTimeMillis();
		}
		// Four phases, each Config.titilarIntervalo ms apart, set every node touched and green,
		// clear them, set them, then clear them again.
		if (titilarMode)
		{
			if (titilarCount == 0)
			{
				if (System.currentTimeMillis() > titilarTime)
				{
					for (Node n : nodes) {
						n.touched = true;
						n.green = true;
					}
					titilarCount ++;
					titilarTime = System.currentTimeMillis() + Config.titilarIntervalo;
				}
			}
			else if (titilarCount == 1)
			{
				if (System.currentTimeMillis() > titilarTime)
				{
					for (Node n : nodes) {
						n.touched = false;
						n.green = false;
					}
					titilarCount ++;
					titilarTime = System.currentTimeMillis() + Config.titilarIntervalo;
				}
			}
			else if (titilarCount == 2)
			{
				if (System.currentTimeMillis() > titilarTime)
				{
					for (Node n : nodes) {
						n.touched = true;
						n.green = true;
					}
					titilarCount ++;
					titilarTime = System.currentTimeMillis() + Config.titilarIntervalo;
				}
			}
			else if (titilarCount == 3)
			{
				if (System.currentTimeMillis() > titilarTime)
				{
					for (Node n : nodes) {
						n.touched = false;
						n.green = false;
					}
					titilarCount = 0;
					titilarMode = false;
					if (GameGui.categories == true)
					{
						// A fact is shown only in category mode, for a category listed in
						// Fact.categorias, and when Utils.randInt(0, Config.factChange) returns 0;
						// every other path loads a new word.
						if(Fact.categorias.contains(Words.categoria , true))
						{
					    	int random = Utils.randInt(0,Config.factChange);
					    	if (random == 0)
					    	{
					    		Fact.newFact();
					    		GameGui.factMode = true;
					    	}
					    	else
					    		reset();
						}
						else
							reset();
					}
					else
						reset();
				}
			}
		}
	}
}
